/*
 * Persistent counter document stored in the "sequences" collection, holding one long value on top
 * of the shared Document base with a GId key. The static FIELDS list adds "value" to the base
 * field names and is what getAllFields returns. Instances come from the constructor or from
 * SequenceBuilder, which calls that same constructor, so both clamp a negative starting value.
 */
package com.zenvevia.ncore.mongo.model.sequence;

import com.zenvevia.ncore.model.identifier.type.GId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = Sequence.Meta.collection)
public class Sequence extends com.zenvevia.ncore.model.Document<GId> {


    public static final List<String> FIELDS;

    static {
        // Built once at class load; the unmodifiable wrapper keeps callers of getAllFields from
        // altering the shared list.
        List<String> fields = new ArrayList<>();
        fields.addAll(com.zenvevia.ncore.model.Document.FIELDS);
        fields.add(Meta.value);
        FIELDS = Collections.unmodifiableList(fields);
    }

    @Override
    public List<String> getAllFields() {
        return FIELDS;
    }

    public static final long DEFAULT_INITIAL_VALUE = 0;

    public static final class Meta {
        public static final String collection = "sequences";
        public static final String PRIMARY_KEY = "_id";
        public static final String value = "value";
    }

    public Sequence(GId id, long initialValue) {
        super(id);
        // A negative start is raised to zero, e.g. -5 stores 0 while 7 stores 7.
        this.value = (initialValue < 0 ? 0 : initialValue);
    }

    private long value;
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof Sequence)) return false;
		final Sequence other = (Sequence) o;
		// canEqual lets a subclass that overrides it refuse equality, which keeps the comparison
		// symmetric; base fields are checked by super.equals before value.
		if (!other.canEqual(this)) return false;
		if (!super.equals(o)) return false;
		if (this.getValue() != other.getValue()) return false;
		return true;
	}
	protected boolean canEqual(final Object other) {
		return other instanceof Sequence;
	}
	public Sequence() {
	}
	public long getValue() {
		return this.value;
	}

	public void setValue(final long value) {
		this.value = value;
	}

	public static class SequenceBuilder {
		private GId id;
		private long initialValue;

		SequenceBuilder() {
		}

		public SequenceBuilder id(final GId id) {
			this.id = id;
			return this;
		}

		public SequenceBuilder initialValue(final long initialValue) {
			this.initialValue = initialValue;
			return this;
		}

		public Sequence build() {
			return new Sequence(this.id, this.initialValue);
		}

		@Override
		public String toString() {
			return "Sequence.SequenceBuilder(id=" + this.id + ", initialValue=" + this.initialValue + ")";
		}
	}
}
