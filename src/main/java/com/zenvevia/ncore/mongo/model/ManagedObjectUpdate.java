/*
 * Collects a pending change to one stored object as three insertion-ordered key/value maps:
 * increments, plain updates and add-to-set entries, together with an id and an optional
 * last-updated time. Every key entered through a put method or the nested builder also adds its
 * first dot-separated segment to a set stored under "_fragments" in the add-to-set map, so that
 * one set gathers names from all three maps. Instances are made either through a constructor and
 * then filled with the put methods, or all at once by the builder.
 */
package com.zenvevia.ncore.mongo.model;

import com.google.common.base.Preconditions;
import com.zenvevia.ncore.model.Document;
import com.zenvevia.ncore.model.identifier.type.GId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Getter
@EqualsAndHashCode
@ToString
public class ManagedObjectUpdate extends Document<GId> {
    
	private static final Logger log = LoggerFactory.getLogger(ManagedObjectUpdate.class);

	/**
	 * The MO's ID.
	 */
	private final GId id;

	/**
	 * MO last updated time.
	 */
	private final DateTime lastUpdated;

	/**
	 * To AtomicIncrement key/vaule pair.
	 */
	private final Map<String,Object> increments;

	/**
	 * To Update key/value pair.
	 */
	private final Map<String,Object> updates;

	/**
	 * To add set key/value pair - always appends the '_fragments' set.
	 */
	private final Map<String,Object> addToSets;
	
	/**
	 * Default constructor.
	 */
	public ManagedObjectUpdate() {
		// Delegates with a null id, so lastUpdated is null and all three maps start empty and
		// mutable.
		this(null);
	}

	/**
	 * Construct with ID.
	 * @param id The id.
	 */
	public ManagedObjectUpdate(final  GId id) {
		// Each map is a fresh LinkedHashMap, so the put methods can change it and iteration
		// follows insertion order.
		this(id, null, new LinkedHashMap<>(), new LinkedHashMap<>(), new LinkedHashMap<>());
	}

	/**
	 * Construct with ID and last updated.
	 * @param id The id.
	 * @param lastUpdated The last updated date time.
	 */
	public ManagedObjectUpdate(final GId id, final DateTime lastUpdated) {
		this(id, lastUpdated, new LinkedHashMap<>(), new LinkedHashMap<>(), new LinkedHashMap<>());
	}

	/**
	 * Constructor.
	 * @param id The id.
	 * @param lastUpdated The last updated date time.
	 * @param inc The increments.
	 * @param updates The updates.
	 * @param adds The adds.
	 */
	private ManagedObjectUpdate(
			final GId id,
			final DateTime lastUpdated,
			final Map<String,Object> inc,
			final Map<String,Object> updates,
			final Map<String,Object> adds) {
		// The maps are stored as passed in, without copying; every caller hands over newly created
		// maps, so each instance owns its own.
		this.id = id;
		this.lastUpdated = lastUpdated;
		this.increments = inc;
		this.updates = updates;
		this.addToSets = adds;
	}

	/**
	 * Get the keys of all increments.
	 * @return The increment keys.
	 */
	public Set<String> getIncrementKeySet() {
		// Returns the map's live key view; later puts show up in it, and removing a key from the
		// view removes the entry.
		return increments.keySet();
	}

	/**
	 * Put a key/value increment into the update.
	 * @param key The key.
	 * @param value The value.
	 */
	public void putIncrements(final String key, final Object value) {
		// A null key throws NullPointerException before anything changes; a null value is
		// accepted, and a repeated key replaces the earlier value.
		Preconditions.checkNotNull(key);
		increments.put(key, value);
		// Records the key's top-level name, for example "battery.level" adds "battery" to the
		// "_fragments" set.
		updateFragmentNames(key);
	}

	/**
	 * Get the keys of all updates.
	 * @return The update keys.
	 */
	public Set<String> getUpdateKeySet() {
		return updates.keySet();
	}

	/**
	 * Put a key/value update into the update.
	 * @param key The key.
	 * @param value The value.
	 */
	public void putUpdates(final String key, final Object value) {
		Preconditions.checkNotNull(key);
		updates.put(key, value);
		updateFragmentNames(key);
	}

	/**
	 * Get the keys of all add to sets.
	 * @return The add to set keys.
	 */
	public Set<String> getAddToSetKeySet() {
		return addToSets.keySet();
	}

	/**
	 * Put a key/value addToSet into the update.
	 * @param key The key.
	 * @param value The value.
	 */
	public void putAddToSets(final String key, final Object value) {
		Preconditions.checkNotNull(key);
		addToSets.put(key, value);
		updateFragmentNames(key);
	}

	/**
	 * Get an update.
	 * @param key The key.
	 * @return The update value.
	 */
	public Object getUpdate(final String key) {
		// Returns null both when the key is absent and when null was stored for it.
		return updates.get(key);
	}

	/**
	 * Get an add to set.
	 * @param key The key.
	 * @return The add to set value.
	 */
	public Object getAddToSet(final String key) {
		return addToSets.get(key);
	}

	/**
	 * Get an increment.
	 * @param key The key.
	 * @return The increment value.
	 */
	public Object getIncrement(final String key) {
		return increments.get(key);
	}
	/**
	 * Builder for {@link com.zenvevia.ncore.mongo.model.ManagedObjectUpdate}.
	 *
	 */
	public static ManagedObjectUpdateBuilder builder() {
		return new ManagedObjectUpdateBuilder();
	}

	/**
	 * Creates the "_fragments" set on first use and reuses it afterwards; the unchecked cast
	 * assumes whatever is already stored under that key is a Set of strings.
	 */
	private void updateFragmentNames(final String key) {
		@SuppressWarnings("unchecked")
		Set<String> fragmentNames = (Set<String>) addToSets.get("_fragments");
		if (fragmentNames == null) {
			fragmentNames = new HashSet<>();
			addToSets.put("_fragments", fragmentNames);
		}
		fragmentNames.add(toFragmentName(key));
	}

	private static String toFragmentName(final String key) {
		// The regex splits on a literal dot, so "a.b.c" gives "a" and a key with no dot is
		// returned whole.
		return key.split("\\.")[0];
	}

	/**
	 * Used by the Lombok-generated equals so that an instance only equals a ManagedObjectUpdate or
	 * a subclass of it.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof ManagedObjectUpdate;
	}

	/**
	 * Keeps keys and values in parallel lists, where index i of a key list pairs with index i of
	 * its value list; each pair of lists is created together, so both are null or both exist.
	 */
	public static class ManagedObjectUpdateBuilder {
		private GId id;
		private DateTime lastUpdated;
		private ArrayList<String> incrementsKey;
		private ArrayList<Object> incrementsValue;
		private ArrayList<String> updatesKey;
		private ArrayList<Object> updatesValue;
		private ArrayList<String> addToSetsKey;
		private ArrayList<Object> addToSetsValue;

		/**
		 * Package-private, so code outside this package gets a builder through builder().
		 */
		ManagedObjectUpdateBuilder() {
		}

		public ManagedObjectUpdateBuilder id(final GId id){
			this.id = id;
			return this;
		}

		public ManagedObjectUpdateBuilder lastUpdated(final DateTime lastUpdated){
			this.lastUpdated = lastUpdated;
			return this;
		}

		public ManagedObjectUpdateBuilder increment(final String incrementKey, final Object incrementValue) {
			if (this.incrementsKey == null) {
				this.incrementsKey = new ArrayList<>();
				this.incrementsValue = new ArrayList<>();
			}
			// Duplicate keys stay in the lists; at build time a later value replaces an earlier
			// one while the key keeps its first position.
			this.incrementsKey.add(incrementKey);
			this.incrementsValue.add(incrementValue);
			return this;
		}

		/**
		 * Appends entries in the given map's iteration order; a null map throws
		 * NullPointerException after the lists have already been created.
		 */
		public ManagedObjectUpdateBuilder increments(final Map<? extends String, ? extends Object> increments) {
			if (this.incrementsKey == null) {
				this.incrementsKey = new ArrayList<>();
				this.incrementsValue = new ArrayList<>();
			}
			for (final Map.Entry<? extends String, ? extends Object> entry : increments.entrySet()) {
				this.incrementsKey.add(entry.getKey());
				this.incrementsValue.add(entry.getValue());
			}
			return this;
		}

		public ManagedObjectUpdateBuilder clearIncrements() {
			// Clearing keeps the lists, and build treats size zero the same as never having added
			// anything.
			if (this.incrementsKey != null) {
				this.incrementsKey.clear();
				this.incrementsValue.clear();
			}

			return this;
		}

		public ManagedObjectUpdateBuilder update(final String updateKey, final Object updateValue) {
			if (this.updatesKey == null) {
				this.updatesKey = new ArrayList<>();
				this.updatesValue = new ArrayList<>();
			}
			this.updatesKey.add(updateKey);
			this.updatesValue.add(updateValue);
			return this;
		}

		public ManagedObjectUpdateBuilder updates(final Map<? extends String, ? extends Object> updates) {
			if (this.updatesKey == null) {
				this.updatesKey = new ArrayList<>();
				this.updatesValue = new ArrayList<>();
			}
			for (final Map.Entry<? extends String, ? extends Object> entry : updates.entrySet()) {
				this.updatesKey.add(entry.getKey());
				this.updatesValue.add(entry.getValue());
			}
			return this;
		}

		public ManagedObjectUpdateBuilder clearUpdates() {
			if (this.updatesKey != null) {
				this.updatesKey.clear();
				this.updatesValue.clear();
			}

			return this;
		}

		public ManagedObjectUpdateBuilder addToSet(final String addToSetKey, final Object addToSetValue) {
			if (this.addToSetsKey == null) {
				this.addToSetsKey = new ArrayList<>();
				this.addToSetsValue = new ArrayList<>();
			}
			this.addToSetsKey.add(addToSetKey);
			this.addToSetsValue.add(addToSetValue);
			return this;
		}

		public ManagedObjectUpdateBuilder addToSets(final Map<? extends String, ? extends Object> addToSets) {
			if (this.addToSetsKey == null) {
				this.addToSetsKey = new ArrayList<>();
				this.addToSetsValue = new ArrayList<>();
			}
			for (final Map.Entry<? extends String, ? extends Object> entry : addToSets.entrySet()) {
				this.addToSetsKey.add(entry.getKey());
				this.addToSetsValue.add(entry.getValue());
			}
			return this;
		}

		public ManagedObjectUpdateBuilder clearAddToSets() {
			if (this.addToSetsKey != null) {
				this.addToSetsKey.clear();
				this.addToSetsValue.clear();
			}

			return this;
		}

		public ManagedObjectUpdate build() {
			Map<String, Object> increments;
			// This single set receives top-level names from increments, updates and add-to-sets
			// alike, and ends up in the add-to-set map.
			final HashSet<String> fragmentNames = new HashSet<>();
			// The size picks the cheapest immutable map: empty for none, singleton for one, and
			// otherwise a presized LinkedHashMap wrapped unmodifiable.
			switch (this.incrementsKey == null ? 0 : this.incrementsKey.size()) {
				case 0:
					increments = Collections.emptyMap();
					break;
				case 1:
					fragmentNames.add(toFragmentName(this.incrementsKey.get(0)));
					increments = Collections.singletonMap(this.incrementsKey.get(0), this.incrementsValue.get(0));
					break;
				default:
					// The capacity 1 + n + (n - 3) / 3 holds n entries under the 0.75 load factor
					// without resizing; for n = 6 it gives 8, and 8 × 0.75 = 6. Sizes of 2^30 or
					// more fall back to Integer.MAX_VALUE.
					increments = new LinkedHashMap<>(this.incrementsKey.size() < 1073741824
							? 1 + this.incrementsKey.size() + (this.incrementsKey.size() - 3) / 3 : Integer.MAX_VALUE);
					for (int i = 0; i < this.incrementsKey.size(); i++) {
						fragmentNames.add(toFragmentName(this.incrementsKey.get(i)));
						increments.put(this.incrementsKey.get(i), this.incrementsValue.get(i));
					}

					increments = Collections.unmodifiableMap(increments);
			}

			Map<String, Object> updates;
			switch (this.updatesKey == null ? 0 : this.updatesKey.size()) {
				case 0:
					updates = Collections.emptyMap();
					break;
				case 1:
					fragmentNames.add(toFragmentName(this.updatesKey.get(0)));
					updates = Collections.singletonMap(this.updatesKey.get(0), this.updatesValue.get(0));
					break;
				default:
					updates = new LinkedHashMap<>(this.updatesKey.size() < 1073741824
							? 1 + this.updatesKey.size() + (this.updatesKey.size() - 3) / 3 : Integer.MAX_VALUE);
					for (int i = 0; i < this.updatesKey.size(); i++) {
						fragmentNames.add(toFragmentName(this.updatesKey.get(i)));
						updates.put(this.updatesKey.get(i), this.updatesValue.get(i));
					}

					updates = Collections.unmodifiableMap(updates);
			}

			Map<String, Object> addToSets;
			switch (this.addToSetsKey == null ? 0 : this.addToSetsKey.size()) {
				case 0:
					// With no add-to-set entries, the map holds only "_fragments" if some name was
					// collected, and is empty otherwise.
					addToSets = fragmentNames.isEmpty() ? Collections.emptyMap() : Collections.singletonMap("_fragments", fragmentNames);
					break;
				case 1:
					addToSets = new LinkedHashMap<>();
					fragmentNames.add(toFragmentName(this.addToSetsKey.get(0)));
					addToSets.put(this.addToSetsKey.get(0), this.addToSetsValue.get(0));
					// "_fragments" goes in after the user entry, so it is last in order; a user
					// key named "_fragments" would be overwritten by the collected set.
					addToSets.put("_fragments", fragmentNames);
					addToSets = Collections.unmodifiableMap(addToSets);
					break;
				default:
					addToSets = new LinkedHashMap<>(this.addToSetsKey.size() < 1073741824
							? 1 + this.addToSetsKey.size() + (this.addToSetsKey.size() - 3) / 3 : Integer.MAX_VALUE);
					for (int i = 0; i < this.addToSetsKey.size(); i++) {
						fragmentNames.add(toFragmentName(this.addToSetsKey.get(i)));
						addToSets.put(this.addToSetsKey.get(i), this.addToSetsValue.get(i));
					}
					// Names from the add-to-set keys are already in the set at this point, because
					// the loop above adds them before the set is stored.
					addToSets.put("_fragments", fragmentNames);
					addToSets = Collections.unmodifiableMap(addToSets);
			}

			// The immutable maps are copied into fresh LinkedHashMaps so the built object can
			// still be changed with the put methods; the copy is shallow, so later puts add to the
			// same "_fragments" set built here.
			return new ManagedObjectUpdate(this.id, this.lastUpdated, new LinkedHashMap<>(increments), new LinkedHashMap<>(updates),
					new LinkedHashMap<>(addToSets));
		}

		@Override
		public String toString() {
			return "ManagedObjectUpdate.ManagedObjectUpdateBuilder(id=" + this.id + ", lastUpdated=" + this.lastUpdated + ", increments$key=" + this.incrementsKey + ", increments$value=" + this.incrementsValue + ", updates$key=" + this.updatesKey + ", updates$value=" + this.updatesValue + ", addToSets$key=" + this.addToSetsKey + ", addToSets$value=" + this.addToSetsValue + ")";
		}
	}

}
