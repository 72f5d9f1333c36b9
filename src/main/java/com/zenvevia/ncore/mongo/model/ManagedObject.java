/*
 * Models a persisted object in the cmdata collection: a typed, named, owned document with two
 * timestamps, a set of supported measurement names, three sets of child ids and three matching
 * sets of parent objects, plus a set of organization ids. Every constructor passes through to one
 * full constructor that hands the id and fragments to the base document, and the deprecated Date
 * overloads first convert dates to Joda DateTime through Dates.newLocal. Timestamps are held as
 * DateTime and go to JSON through the DateTime accessors and DateTime converter, while the Date
 * accessors convert on each call. Role checks such as isDevice or isGroup read marker fragments
 * through the inherited hasProperty, and some also test the type field. FIELDS and Meta supply the
 * field names and query paths of the stored form.
 */
package com.zenvevia.ncore.mongo.model;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.zenvevia.ncore.mapper.json.DateTimeConverter;
import com.zenvevia.ncore.mapper.util.Dates;
import com.zenvevia.ncore.mapper.util.Jsons;
import com.zenvevia.ncore.model.ID;
import com.zenvevia.ncore.model.identifier.type.GId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import lombok.Setter;

import org.joda.time.DateTime;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Lombok generates a setter only where no method of that name already exists, so the explicit
 * Collection setters and Date setters below stand in for generated ones for the child sets,
 * organizations, lastUpdated and creationTime.
 */
@Setter
@Document(collection = "cmdata")
public class ManagedObject<T extends ID> extends com.zenvevia.ncore.model.Document<T>
        implements com.zenvevia.ncore.model.OwnerSource {

    /**
     * Base document field names followed by this class's own names in declaration order; it is
     * built once in the static block, is read-only, and getAllFields returns it.
     */
    public static final List<String> FIELDS;

    /**
     * Keys and type values for the role checks below: GROUP_TYPE, SUBGROUP_TYPE and
     * DYNAMIC_GROUP_TYPE are compared with the type field, ATTACHMENT_MARKER_FRAGMENT is tried
     * both as a fragment key and as a type prefix, and the other constants those checks use are
     * fragment keys.
     */
    public static final String TENANT_TYPE          = "c8y_Tenant";
    public static final String BINARY_MARKER        = "c8y_IsBinary";
    public static final String GROUP_MARKER         = "c8y_IsDeviceGroup";
    public static final String DEVICE_MARKER        = "c8y_IsDevice";
    public static final String GROUP_TYPE           = "c8y_DeviceGroup";
    public static final String SUBGROUP_TYPE        = "c8y_DeviceSubgroup";
    public static final String SMART_RULE           = "c8y_SmartRule";
    public static final String ATTACHMENT_MARKER_FRAGMENT = "c8y_applications_storage";
    public static final String DYNAMIC_GROUP_TYPE   = "c8y_DynamicGroup";
    public static final String DYNAMIC_GROUP_DEVICE_QUERY = "c8y_DeviceQueryString";
    public static final String ORGANIZATION_TYPE    = "c8y_Organization";
    public static final String TICKET_TYPE          = "c8y_Ticket";
    /**
     * Besides BINARY_MARKER, a fragment under either of these keys makes containsBinaryFragments
     * true.
     */
    public static final String LENGTH               = "length";
    public static final String CONTENT_TYPE         = "contentType";

    public static final String SUPPORTED_MEASUREMENTS_PROPERTY_NAME = "supportedMeasurements";

    @JsonProperty("type")
    @JsonInclude(NON_NULL)
    private String type;

    @JsonProperty("name")
    @JsonInclude(NON_NULL)
    private String name;

    /**
     * Held as a Joda DateTime; the deprecated Date accessors convert to and from it on every call.
     */
    private DateTime lastUpdated;
    @JsonProperty("owner")
    @JsonInclude(NON_NULL)
    private String owner;
    private DateTime creationTime;
    /**
     * Stays null until addSupportedMeasurement creates it, and is left out of JSON while null.
     */
    @JsonProperty("supportedMeasurements")
    @JsonInclude(NON_NULL)
    private Set<String> supportedMeasurements;

    /**
     * Child id sets start empty and keep insertion order; the full constructor replaces
     * childAssets and childDevices with the caller's sets as given, which may be null.
     */
    @JsonInclude(NON_NULL)
    private Set<T> childAssets = new LinkedHashSet<T>();
    @JsonInclude(NON_NULL)
    private Set<T> childDevices = new LinkedHashSet<T>();
    @JsonInclude(NON_NULL)
    private Set<T> childAdditions = new LinkedHashSet<T>();

    /**
     * Parent links hold whole ManagedObject instances rather than ids, so equals and hashCode on
     * this object recurse into each parent's own fields.
     */
    @JsonInclude(NON_NULL)
    private Set<ManagedObject<T>> assetParents = new LinkedHashSet<ManagedObject<T>>();

    @JsonInclude(NON_NULL)
    private Set<ManagedObject<T>> deviceParents = new LinkedHashSet<ManagedObject<T>>();

    @JsonInclude(NON_NULL)
    private Set<ManagedObject<T>> additionParents = new LinkedHashSet<ManagedObject<T>>();

    @JsonInclude(NON_NULL)
    private Set<T> organizations = new LinkedHashSet<T>();

    static {
        // Parent names go first, so the combined list starts with the base document's fields.
        final List<String> fields = new ArrayList<String>();
        fields.addAll(com.zenvevia.ncore.model.Document.FIELDS);
        fields.addAll(Lists.newArrayList(
            "type",
            "name",
            "lastUpdated",
            "owner",
            "creationTime",
            "supportedMeasurements",
            "childAssets",
            "childDevices",
            "childAdditions",
            "assetParents",
            "deviceParents",
            "additionParents",
            "organizations"
        ));
        // Wrapped read-only because every instance shares it through getAllFields; adding to it
        // throws UnsupportedOperationException.
        FIELDS = Collections.unmodifiableList(fields);
    }

    /**
     * Leaves type, name, owner, both timestamps and supportedMeasurements null; all seven sets
     * start empty from the field initializers.
     */
    public ManagedObject() {
        organizations = new LinkedHashSet<T>();
    }

    /**
     * Each shorter constructor fills the missing arguments with null and delegates, ending at the
     * full DateTime constructor.
     */
    public ManagedObject(T id) {
        this(id, null);
    }

    /**
     * The single String is the name; type stays null.
     */
    public ManagedObject(T id, String name) {
        this(id, null, name);
    }

    public ManagedObject(T id, String type, String name) {
        this(id, type, name, null);
    }
    
    public ManagedObject(T id, String type, String name, String owner) {
        // The cast selects the DateTime overload, because a bare null would match both
        // five-argument constructors and fail to compile as ambiguous.
        this(id, type, name, (DateTime) null, owner);
    }

    @Deprecated
    public ManagedObject(T id, String type, String name, Date lastUpdated, String owner) {
        // A non-null Date goes through Dates.newLocal, a null one stays null, and the child asset
        // and device sets start empty.
        this(id, type, name, lastUpdated == null ? null : Dates.newLocal(lastUpdated), owner,
                new LinkedHashSet<T>(), new LinkedHashSet<T>());
    }

    public ManagedObject(T id, String type, String name, DateTime lastUpdated, String owner) {
        this(id, type, name, lastUpdated, owner, new LinkedHashSet<T>(), new LinkedHashSet<T>());
    }

    @Deprecated
    public ManagedObject(T id, String type, String name, Date lastUpdated, String owner, Set<T> childAssets,
            Set<T> childDevices) {
        this(id, type, name, lastUpdated == null ? null : Dates.newLocal(lastUpdated), owner, childAssets, childDevices,
                null);
    }

    public ManagedObject(T id, String type, String name, DateTime lastUpdated, String owner, Set<T> childAssets,
            Set<T> childDevices) {
        this(id, type, name, lastUpdated, owner, childAssets, childDevices,
                null);
    }

    @Deprecated
    public ManagedObject(T id, String type, String name, Date lastUpdated, String owner, Set<T> childAssets,
            Set<T> childDevices, Map<String, Object> fragments) {
        this(id, type, name, lastUpdated == null ? null : Dates.newLocal(lastUpdated), owner, childAssets, childDevices,
                fragments);
    }

    /**
     * Every constructor ends here; childAdditions, organizations, the parent sets,
     * supportedMeasurements and creationTime are not parameters, so they keep their field initial
     * values.
     */
    public ManagedObject(T id, String type, String name, DateTime lastUpdated, String owner, Set<T> childAssets,
            Set<T> childDevices, Map<String, Object> fragments) {
        super(id, fragments);
        this.type = type;
        this.name = name;
        this.lastUpdated = lastUpdated;
        this.owner = owner;
        // The sets are stored as given, not copied, so later changes by the caller show here, and
        // a null set makes the matching add and remove helpers throw NullPointerException.
        this.childAssets = childAssets;
        this.childDevices = childDevices;
    }

    /**
     * @deprecated use {@link #getLastUpdatedDateTime()}
     */
    @Deprecated
    @JsonProperty("deprecated_LastUpdated")
    @JsonIgnore
    public Date getLastUpdated() {
        // Builds a new Date each call; the DateTime zone is dropped and only the instant in
        // milliseconds remains.
        return lastUpdated == null ? null : lastUpdated.toDate();
    }

    /**
     * @deprecated use {@link #setLastUpdatedDateTime(DateTime)}
     */
    @Deprecated
    @JsonProperty("deprecated_LastUpdated")
    public void setLastUpdated(Date lastUpdated) {
        // A null Date clears lastUpdated; any other value is turned into a local DateTime.
        this.lastUpdated = lastUpdated == null ? null : Dates.newLocal(lastUpdated);
    }

    /**
     * The JSON lastUpdated property runs through DateTimeConverter in both directions and is
     * omitted while null.
     */
    @JsonProperty("lastUpdated")
    @JsonInclude(NON_NULL)
    @JsonSerialize(using = DateTimeConverter.Serialize.class)
    @JsonDeserialize(using = DateTimeConverter.Deserialize.class)
    public DateTime getLastUpdatedDateTime() {
        return lastUpdated;
    }

    @JsonProperty("lastUpdated")
    public void setLastUpdatedDateTime(DateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * @deprecated use {@link #getCreationDateTime()}
     */
    @Deprecated
    @JsonProperty("deprecated_CreationTime")
    @JsonIgnore
    public Date getCreationTime() {
        return creationTime == null ? null : creationTime.toDate();
    }

    /**
     * @deprecated use {@link #setCreationDateTime(DateTime)}
     */
    @Deprecated 
    @JsonProperty("deprecated_CreationTime")
    @JsonIgnore 
    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime == null ? null : Dates.newLocal(creationTime);
    }

    @JsonProperty("creationTime")
    @JsonInclude(NON_NULL)
    @JsonSerialize(using = DateTimeConverter.Serialize.class)
    @JsonDeserialize(using = DateTimeConverter.Deserialize.class)
    public DateTime getCreationDateTime() {
        return creationTime;
    }

    @JsonProperty("creationTime")
    public void setCreationDateTime(DateTime creationTime) {
        this.creationTime = creationTime;
    }

    @Override
    @Deprecated
    @JsonIgnore
    @JsonProperty("_id")
    public String getInternalId() {
        return super.getInternalId();
    }

    /**
     * Same as getInternalId: the revision keeps its base value but is kept out of JSON.
     */
    @Override
    @Deprecated
    @JsonIgnore
    @JsonProperty("_rev")
    public String getRevision() {
        return super.getRevision();
    }

    @JsonIgnore
    public boolean isBinaryMetadata() {
        // True for the binary marker alone, whereas containsBinaryFragments also accepts length or
        // contentType fragments.
        return hasProperty(BINARY_MARKER);
    }

    @JsonIgnore
    public boolean containsBinaryFragments() {
        return hasProperty(BINARY_MARKER) || hasProperty(LENGTH) || hasProperty(CONTENT_TYPE);
    }

    @JsonIgnore
    public boolean isDevice() {
        return hasProperty(DEVICE_MARKER);
    }

    @JsonIgnore
    public boolean isGroup() {
        return hasProperty(GROUP_MARKER);
    }

    @JsonIgnore
    public boolean isTopGroup() {
        // Needs both the group marker and type GROUP_TYPE; a group typed SUBGROUP_TYPE counts as a
        // subgroup instead, and a group with any other type counts as neither.
        return isGroup() && GROUP_TYPE.equals(type);
    }

    @JsonIgnore
    public boolean isSubgroup() {
        return isGroup() && SUBGROUP_TYPE.equals(type);
    }

    @JsonIgnore
    public boolean isApplicationArchive() {
        // Matches the fragment key, or any type that starts with it, such as that key followed by
        // a suffix; with a null type only the fragment check applies.
        return hasProperty(ATTACHMENT_MARKER_FRAGMENT) || (type != null && type.startsWith(ATTACHMENT_MARKER_FRAGMENT));
    }

    @JsonIgnore
    public boolean isDynamicGroup() {
        // Needs both the query fragment and type DYNAMIC_GROUP_TYPE; an object with that type but
        // no query returns false.
        return hasProperty(DYNAMIC_GROUP_DEVICE_QUERY) && DYNAMIC_GROUP_TYPE.equals(type);
    }

    @JsonIgnore
    public boolean isOrganization() {
        // Tests for a fragment under the ORGANIZATION_TYPE key, not the type field, and isTicket
        // does the same with TICKET_TYPE.
        return hasProperty(ORGANIZATION_TYPE);
    }

    @JsonIgnore
    public boolean isTicket() {
        return hasProperty(TICKET_TYPE);
    }

    public static ManagedObject fromJSON(String json) {
        // Returns the raw type, so callers that need a typed id must cast.
        return Jsons.fromJson(json, ManagedObject.class);
    }

    public static ManagedObject<GId> asManagedObject(GId sourceId) {
        // Sets only the id; type, name and the timestamps stay null and every set stays empty.
        ManagedObject<GId> managedObject = new ManagedObject<GId>();
        managedObject.setId(sourceId);
        return managedObject;
    }

    public static Predicate<ManagedObject<GId>> isAgentPredicate() {
        return new Predicate<ManagedObject<GId>>() {
            @Override
            public boolean apply(@Nullable ManagedObject<GId> candidate) {
                // A null candidate is never an agent; otherwise a non-null value under either of
                // the two property keys makes it one.
                return candidate != null && (candidate.getProperty("com_cumulocity_model_Agent") != null || candidate
                        .getProperty("com_zenvevia_ncore_model_Agent") != null);
            }
        };
    }

    @JsonProperty("supportedMeasurements")
    @JsonInclude(NON_NULL)
    public Set<String> getSupportedMeasurement() {
        return supportedMeasurements;
    }

    @JsonIgnore
    public boolean addSupportedMeasurement(String supportedMeasurement) {
        // Creates a HashSet on first use, so measurement names keep no order, unlike the child
        // sets; it returns false when the name is already present.
        if (supportedMeasurements == null)
            supportedMeasurements = new HashSet<>();
        return supportedMeasurements.add(supportedMeasurement);
    }

    @JsonIgnore
    public void setChildDevices(Collection<T> devices) {
        // Copies into a new LinkedHashSet, which drops duplicates, keeps the collection's order
        // and cuts any link to the argument; null gives an empty set.
        childDevices = devices == null ? new LinkedHashSet<T>() : new LinkedHashSet<T>(devices);
    }

    @JsonIgnore
    public void setChildAdditions(Collection<T> childAdditions) {
        this.childAdditions = childAdditions == null ? new LinkedHashSet<T>() : new LinkedHashSet<T>(childAdditions);
    }

    @JsonIgnore
    public void setChildAssets(Collection<T> assets) {
        childAssets = assets == null ? new LinkedHashSet<T>() : new LinkedHashSet<T>(assets);
    }

    @JsonIgnore
    public boolean addChildAddition(T id) {
        // Uses Set.add, so it returns true only when the id was not already present.
        return childAdditions.add(id);
    }

    @JsonIgnore
    public boolean addAllChildAdditions(Collection<T> idCollection) {
        // The collection must be non-null; returns true if at least one id was new.
        return childAdditions.addAll(idCollection);
    }

    @JsonIgnore
    public boolean removeChildAddition(T id) {
        return childAdditions.remove(id);
    }

    @JsonIgnore
    public boolean removeAllChildAdditions(Collection<T> idCollection) {
        // Returns true if any given id was present and removed.
        return childAdditions.removeAll(idCollection);
    }

    @JsonIgnore
    public boolean addChildDevice(T id) {
        // Throws NullPointerException if the full constructor stored a null childDevices; after
        // setChildDevices the set is never null.
        return childDevices.add(id);
    }

    @JsonIgnore
    public boolean addAllChildDevices(Collection<T> idCollection) {
        return childDevices.addAll(idCollection);
    }

    @JsonIgnore
    public boolean removeChildDevice(T id) {
        return childDevices.remove(id);
    }

    @JsonIgnore
    public boolean removeAllChildDevices(Collection<T> idCollection) {
        return childDevices.removeAll(idCollection);
    }

    @JsonIgnore
    public boolean addChildAsset(T id) {
        // Same rule as for child devices: a null childAssets from the full constructor makes this
        // throw.
        return childAssets.add(id);
    }

    @JsonIgnore
    public boolean addAllChildAssets(Collection<T> idCollection) {
        return childAssets.addAll(idCollection);
    }

    @JsonIgnore
    public boolean removeChildAsset(T id) {
        return childAssets.remove(id);
    }

    @JsonIgnore
    public boolean removeAllChildAssets(Collection<T> idCollection) {
        return childAssets.removeAll(idCollection);
    }

    @JsonIgnore
    public void setOrganizations(Collection<T> organizations) {
        // Copies like the child setters: null becomes an empty set, and duplicates drop while
        // order is kept.
        this.organizations = organizations == null ? new LinkedHashSet<T>() : new LinkedHashSet<T>(organizations);
    }

    @JsonIgnore
    public boolean addOrganization(T id) {
        return organizations.add(id);
    }

    @JsonIgnore
    public boolean addAllOrganizations(Collection<T> organizations) {
        return this.organizations.addAll(organizations);
    }

    @JsonIgnore
    public boolean removeOrganization(T id) {
        return organizations.remove(id);
    }

    @JsonIgnore
    public boolean removeAllOrganizations(Collection<T> organizations) {
        return this.organizations.removeAll(organizations);
    }

    @Override
    @JsonIgnore
    public List<String> getAllFields() {
        // Returns the shared read-only list itself, not a copy.
        return FIELDS;
    }

    @JsonIgnore
    public ManagedObject<T> copy() {
        // Copies only the id and the child asset and device ids, into fresh sets through the
        // Collection setters; a copy of an object named pump has a null name, so it does not equal
        // the original.
        final ManagedObject<T> actual = new ManagedObject<T>();
        actual.setId(getId());
        actual.setChildAssets(getChildAssets());
        actual.setChildDevices(getChildDevices());
        return actual;
    }

    public String toString(){
        // Returns just the id value, or null when no id is set, instead of a description of the
        // object.
        return this.id == null ? null : this.id.getValue();
    }

    public String getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public String getOwner() {
        return this.owner;
    }

    public Set<String> getSupportedMeasurements() {
        return this.supportedMeasurements;
    }

    public Set<T> getChildAssets() {
        return this.childAssets;
    }

    public Set<T> getChildDevices() {
        return this.childDevices;
    }

    public Set<T> getChildAdditions() {
        return this.childAdditions;
    }

    public Set<ManagedObject<T>> getAssetParents() {
        return this.assetParents;
    }

    public Set<ManagedObject<T>> getDeviceParents() {
        return this.deviceParents;
    }

    public Set<ManagedObject<T>> getAdditionParents() {
        return this.additionParents;
    }

    public Set<T> getOrganizations() {
        return this.organizations;
    }

    /**
     * Compares the id and every field of this class through the getters; base document state other
     * than the id is not compared, and canEqual lets a subclass refuse to be equal to a plain
     * ManagedObject.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ManagedObject)) return false;
        ManagedObject<?> other = (ManagedObject<?>) o;
        if (!other.canEqual(this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$type = this.getType();
        Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        Object this$name = this.getName();
        Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        // Timestamps are compared as Dates, so two DateTimes at the same instant in different
        // zones count as equal.
        Object this$lastUpdated = this.getLastUpdated();
        Object other$lastUpdated = other.getLastUpdated();
        if (this$lastUpdated == null ? other$lastUpdated != null : !this$lastUpdated.equals(other$lastUpdated))
            return false;
        Object this$owner = this.getOwner();
        Object other$owner = other.getOwner();
        if (this$owner == null ? other$owner != null : !this$owner.equals(other$owner)) return false;
        Object this$creationTime = this.getCreationTime();
        Object other$creationTime = other.getCreationTime();
        if (this$creationTime == null ? other$creationTime != null : !this$creationTime.equals(other$creationTime))
            return false;
        Object this$supportedMeasurements = this.getSupportedMeasurements();
        Object other$supportedMeasurements = other.getSupportedMeasurements();
        if (this$supportedMeasurements == null ? other$supportedMeasurements != null : !this$supportedMeasurements
                .equals(other$supportedMeasurements)) return false;
        Object this$childAssets = this.getChildAssets();
        Object other$childAssets = other.getChildAssets();
        if (this$childAssets == null ? other$childAssets != null : !this$childAssets.equals(other$childAssets))
            return false;
        Object this$childDevices = this.getChildDevices();
        Object other$childDevices = other.getChildDevices();
        if (this$childDevices == null ? other$childDevices != null : !this$childDevices.equals(other$childDevices))
            return false;
        Object this$childAdditions = this.getChildAdditions();
        Object other$childAdditions = other.getChildAdditions();
        if (this$childAdditions == null ? other$childAdditions != null : !this$childAdditions
                .equals(other$childAdditions)) return false;
        Object this$assetParents = this.getAssetParents();
        Object other$assetParents = other.getAssetParents();
        // Parent sets compare element by element with this same equals, descending into each
        // parent's fields.
        if (this$assetParents == null ? other$assetParents != null : !this$assetParents.equals(other$assetParents))
            return false;
        Object this$deviceParents = this.getDeviceParents();
        Object other$deviceParents = other.getDeviceParents();
        if (this$deviceParents == null ? other$deviceParents != null : !this$deviceParents.equals(other$deviceParents))
            return false;
        Object this$additionParents = this.getAdditionParents();
        Object other$additionParents = other.getAdditionParents();
        if (this$additionParents == null ? other$additionParents != null : !this$additionParents
                .equals(other$additionParents)) return false;
        Object this$organizations = this.getOrganizations();
        Object other$organizations = other.getOrganizations();
        if (this$organizations == null ? other$organizations != null : !this$organizations.equals(other$organizations))
            return false;
        return true;
    }

    /**
     * A subclass with extra state can override this to reject plain ManagedObject instances, which
     * keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ManagedObject;
    }

    public int hashCode() {
        // Mixes the same fields in the same order as equals, multiplying by 59 and using 43 for
        // null; for example, a null id gives 1 * 59 + 43 = 102 before the type is mixed in.
        int result = 1;
        Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $type = this.getType();
        result = result * 59 + ($type == null ? 43 : $type.hashCode());
        Object $name = this.getName();
        result = result * 59 + ($name == null ? 43 : $name.hashCode());
        // Uses the Date form as equals does, so instants that equals treats as equal also hash
        // alike.
        Object $lastUpdated = this.getLastUpdated();
        result = result * 59 + ($lastUpdated == null ? 43 : $lastUpdated.hashCode());
        Object $owner = this.getOwner();
        result = result * 59 + ($owner == null ? 43 : $owner.hashCode());
        Object $creationTime = this.getCreationTime();
        result = result * 59 + ($creationTime == null ? 43 : $creationTime.hashCode());
        Object $supportedMeasurements = this.getSupportedMeasurements();
        result = result * 59 + ($supportedMeasurements == null ? 43 : $supportedMeasurements.hashCode());
        Object $childAssets = this.getChildAssets();
        result = result * 59 + ($childAssets == null ? 43 : $childAssets.hashCode());
        Object $childDevices = this.getChildDevices();
        result = result * 59 + ($childDevices == null ? 43 : $childDevices.hashCode());
        Object $childAdditions = this.getChildAdditions();
        result = result * 59 + ($childAdditions == null ? 43 : $childAdditions.hashCode());
        Object $assetParents = this.getAssetParents();
        result = result * 59 + ($assetParents == null ? 43 : $assetParents.hashCode());
        Object $deviceParents = this.getDeviceParents();
        result = result * 59 + ($deviceParents == null ? 43 : $deviceParents.hashCode());
        Object $additionParents = this.getAdditionParents();
        result = result * 59 + ($additionParents == null ? 43 : $additionParents.hashCode());
        Object $organizations = this.getOrganizations();
        result = result * 59 + ($organizations == null ? 43 : $organizations.hashCode());
        return result;
    }

    public static final class Meta {

        public static final String collection = "cmdata";
        public static final String id = "_id";
        public static final String type = "type";
        public static final String name = "name";
        public static final String lastUpdated = "lastUpdated.date";
        public static final String owner = "owner";
        public static final String creationTime = "creationTime.date";
        public static final String supportedMeasurements = "supportedMeasurements";
        public static final String childAssets = "childAssets";
        public static final String childDevices = "childDevices";
        public static final String childAdditions = "childAdditions";
        public static final String assetParents = "assetParents";
        public static final String deviceParents = "deviceParents";
        public static final String additionParents = "additionParents";
        public static final String organizations = "organizations";
    }
}
