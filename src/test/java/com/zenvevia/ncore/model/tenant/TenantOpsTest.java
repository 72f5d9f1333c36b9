/*
 * Tests tenant-level model types and their helpers. For tenants it covers defaults, audit change
 * scanning, attrs fragments and authentication providers keyed by type. It also covers daily usage
 * statistics, initialization status stepping, typed option values and predefined option keys. For
 * bulk operations it covers progress in two storage variants and the converters between them. It
 * ends with retention rules, timed tabs, connector filters, JSON output of plain data classes and
 * generated query path names. PLUS2 is the same instant as DAY but at +02:00, so it trips the
 * checks that require UTC values while DAY passes them.
 */
package com.zenvevia.ncore.model.tenant;

import static com.zenvevia.ncore.mongo.model.operation.OperationStatus.*;
import static org.junit.Assert.*;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;
import com.querydsl.core.types.Path;
import com.zenvevia.ncore.mapper.util.Dates;
import com.zenvevia.ncore.mapper.util.Jsons;
import com.zenvevia.ncore.model.Document;
import com.zenvevia.ncore.model.configuration.*;
import com.zenvevia.ncore.model.device.QNewDeviceAssignment;
import com.zenvevia.ncore.model.device.QNewDeviceRequest;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.model.operation.bulk.*;
import com.zenvevia.ncore.model.operation.bulk.converter.BulkOperationConverter;
import com.zenvevia.ncore.model.operation.bulk.converter.PGBulkOperationConverter;
import com.zenvevia.ncore.model.option.*;
import com.zenvevia.ncore.model.paypla.*;
import com.zenvevia.ncore.model.pgretention.PGDataType;
import com.zenvevia.ncore.model.pgretention.PGRetentionRule;
import com.zenvevia.ncore.model.pgretention.QPGRetentionRule;
import com.zenvevia.ncore.model.push.PushProviderType;
import com.zenvevia.ncore.model.push.SendPushRequest;
import com.zenvevia.ncore.model.retention.QRetentionRule;
import com.zenvevia.ncore.model.retention.RetentionDataType;
import com.zenvevia.ncore.model.retention.RetentionRule;
import com.zenvevia.ncore.model.sms.OutgoingMessageRequest;
import com.zenvevia.ncore.model.sms.SendMessageRequest;
import com.zenvevia.ncore.mongo.migration.MigratedCollection;
import com.zenvevia.ncore.mongo.model.audit.Change;
import com.zenvevia.ncore.mongo.model.audit.ChangeScanner;
import com.zenvevia.ncore.mongo.model.operation.OperationStatus;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.*;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

public class TenantOpsTest {

    private static final DateTime DAY = new DateTime(2020, 1, 1, 0, 0, DateTimeZone.UTC);
    private static final DateTime PLUS2 = new DateTime(2020, 1, 1, 2, 0, DateTimeZone.forOffsetHours(2));

    /**
     * Passes only if the action throws IllegalArgumentException. A normal return hits fail(), and
     * any other exception propagates and fails the test.
     */
    private static void assertRejected(Runnable r) {
        try {
            r.run();
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * Flattens progress in a fixed order for list comparison: pending, successful, failed,
     * executing, all.
     */
    private static List<Long> counts(BulkOperationProgress p) {
        return Arrays.asList(p.getPending(), p.getSuccessful(), p.getFailed(), p.getExecuting(), p.getAll());
    }

    /**
     * Same order as the other overload, for the second progress type.
     */
    private static List<Long> counts(PGBulkOperationProgress p) {
        return Arrays.asList(p.getPending(), p.getSuccessful(), p.getFailed(), p.getExecuting(), p.getAll());
    }

    @Test
    public void tenantRecordAndAudit() {
        // The four-argument constructor gives status ACTIVE, version 0, a null allowCreateTenants
        // and empty collections. The log source is the id, and the tenant is root until a parent
        // is set.
        Tenant t = new Tenant("t1", "Co", "t1.x.com", "admin");
        assertEquals("ACTIVE", t.getStatus());
        assertEquals(Long.valueOf(0), t.getVersion());
        assertNull(t.getAllowCreateTenants());
        assertTrue(t.isRoot());
        assertEquals("t1", t.getLogSource());
        assertTrue(t.getMarketApplications().isEmpty() && t.getOwnedApplications().isEmpty()
                && t.getNewDeviceRequests().isEmpty() && t.getAuthenticationProviders().isEmpty());
        Tenant t5 = new Tenant("t1", "Co", "d", "admin", true);
        assertEquals(Boolean.TRUE, t5.getAllowCreateTenants());
        t5.setParent("p");
        assertFalse(t5.isRoot());
        // prePersist overwrites a preset dateCreated with the current time in UTC, so the value
        // becomes later than DAY.
        t.setDateCreated(DAY);
        t.prePersist();
        assertTrue(t.getDateCreated().isAfter(DAY));
        Dates.checkChronologyUTC(t.getDateCreated());

        Tenant a = new Tenant("t1", "A", "d", "adm");
        Tenant b = new Tenant("t1", "B", "d", "adm");
        b.setStatus("SUSPENDED");
        b.setContactName("cn");
        // Only companyName and contactName are reported, each with its field type name and its old
        // and new values. The status change to SUSPENDED is not among them.
        assertEquals(Sets.newHashSet(new Change("companyName", String.class.getName(), "A", "B"),
                new Change("contactName", String.class.getName(), null, "cn")), ChangeScanner.scanForChanges(a, b));
        // The audit source is the tenant id.
        assertEquals("t1", ChangeScanner.source(a, b));
    }

    @Test
    public void tenantFragments() {
        Tenant t = new Tenant();
        // With no attrs set, both lookups return null.
        assertNull(t.fetchFragments());
        assertNull(t.fetchExternalReference());
        t.setAttrs("{\"externalReference\":\"x\",\"n\":5}");
        assertEquals(ImmutableMap.of("externalReference", "x", "n", 5), t.fetchFragments());
        assertEquals("x", t.fetchExternalReference());
        // externalReference is returned only when it holds a string. A number, or a missing key,
        // gives null.
        t.setAttrs("{\"externalReference\":5}");
        assertNull(t.fetchExternalReference());
        t.setAttrs("{}");
        assertNull(t.fetchExternalReference());
    }

    @Test
    public void tenantAuthenticationProviders() {
        Tenant t = new Tenant("t1", "Co", "d", "admin");
        TenantAuthenticationProvider p1 = new TenantAuthenticationProvider();
        p1.setId(new TenantAuthenticationProviderId("t1", "a"));
        p1.setType(TenantAuthenticationProviderType.OAUTH2);
        TenantAuthenticationProvider p2 = new TenantAuthenticationProvider();
        p2.setId(new TenantAuthenticationProviderId("t1", "b"));
        p2.setType(TenantAuthenticationProviderType.OAUTH2);
        t.addAuthenticationProvider(p1);
        t.addAuthenticationProvider(p2);
        // Providers are mapped by type, so adding a second OAUTH2 provider replaces the first.
        assertEquals(Collections.singletonMap(TenantAuthenticationProviderType.OAUTH2, p2), t.getAuthenticationProviders());
        // Removing an id that is not present leaves the map unchanged. Removal matches on the full
        // provider id.
        t.removeAuthenticationProvider(new TenantAuthenticationProviderId("t1", "zz"));
        assertEquals(1, t.getAuthenticationProviders().size());
        t.removeAuthenticationProvider(new TenantAuthenticationProviderId("t1", "b"));
        assertTrue(t.getAuthenticationProviders().isEmpty());

        TenantAuthenticationProviderAttribute attr =
                new TenantAuthenticationProviderAttribute(new TenantAuthenticationProviderId("t1", "a"), "CLIENT_ID", "c");
        // An attribute's id combines its provider's id with the attribute name.
        assertEquals(new TenantAuthenticationProviderAttributeId(new TenantAuthenticationProviderId("t1", "a"), "CLIENT_ID"),
                attr.getId());
        assertEquals("c", attr.getValue());
    }

    @Test
    public void usageStatistics() {
        TenantUsageStatistics s = new TenantUsageStatistics(DAY, null, 5L, null, new LinkedHashSet<>(Arrays.asList("a", "b")));
        // Null counts read as 0. The subscribed set is stored as comma-joined text in iteration
        // order, so an insertion-ordered set gives "a,b".
        assertEquals(Arrays.asList(0L, 5L, 0L), Arrays.asList(s.getRequestCount(), s.getDeviceRequestCount(), s.getStorageSize()));
        assertEquals("a,b", s.getSubscribedApplications());
        assertEquals(Sets.newHashSet("a", "b"), s.getSubscribedApplicationsSet());
        assertEquals(DAY, s.getId());
        s.setId(DAY.plusDays(1));
        assertEquals(DAY.plusDays(1), s.getDay());
        // An empty set stores an empty string, and null text reads back as an empty set.
        s.setSubscribedApplicationsSet(Collections.emptySet());
        assertEquals("", s.getSubscribedApplications());
        assertTrue(s.getSubscribedApplicationsSet().isEmpty());
        s.setSubscribedApplications(null);
        assertTrue(s.getSubscribedApplicationsSet().isEmpty());
        // Both constructors reject a day that is not in UTC.
        assertRejected(() -> new TenantUsageStatistics(PLUS2));
        assertRejected(() -> new TenantUsageStatistics(PLUS2, 1L, 1L, 1L, Collections.emptySet()));
    }

    @Test
    public void initializationSequence() {
        assertEquals(TenantInitializationStatus.UNINITIALIZED, TenantInitializationStatus.valueOf(0));
        // valueOf maps 9 and anything above it to FULLY_INITIALIZED.
        assertEquals(TenantInitializationStatus.FULLY_INITIALIZED, TenantInitializationStatus.valueOf(9));
        assertEquals(TenantInitializationStatus.FULLY_INITIALIZED, TenantInitializationStatus.valueOf(100));
        // next and prev step one status at a time. next returns null after the last status, while
        // prev from the first status throws, with a message naming -1.
        assertEquals(TenantInitializationStatus.LOCAL_APPLICATION_INITIALIZED, TenantInitializationStatus.DB_INITIALIZED.next());
        assertEquals(TenantInitializationStatus.UNINITIALIZED, TenantInitializationStatus.DB_INITIALIZED.prev());
        assertNull(TenantInitializationStatus.FULLY_INITIALIZED.next());
        try {
            TenantInitializationStatus.UNINITIALIZED.prev();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("No enum const class com.zenvevia.ncore.model.tenant.TenantInitializationStatus.-1", e.getMessage());
        }
    }

    @Test
    public void typedOptionValues() {
        PGOptionPK pk = new PGOptionPK("files", "max.size");
        // All five construction paths must build the same option. The padded " 42 " is trimmed
        // when read as int or long, and an option with a key is not new.
        for (PGOption o : Arrays.asList(new PGOption("files", "max.size", " 42 "), new PGOption(pk, " 42 "),
                PGOption.asOption("files", "max.size", " 42 "), PGOption.asOption(pk, " 42 "),
                PGOption.builder().key(pk).value(" 42 ").build())) {
            assertEquals(Integer.valueOf(42), o.getIntValue());
            assertEquals(Long.valueOf(42), o.getLongValue());
            assertEquals(pk, o.getId());
            assertFalse(o.isNew());
        }
        PGOption o = new PGOption(pk, " 42 ");
        assertEquals("PGOptionPK(category=files, key=max.size)", o.getLogSource());
        // toString keeps the raw value, including its spaces.
        assertEquals("PGOptionPK(category=files, key=max.size) ->  42 ", o.toString());
        assertTrue(new PGOption().isNew());
        // Unparseable or empty values read as null numbers instead of throwing.
        for (String v : new String[]{"x", ""}) {
            o.setValue(v);
            assertNull(o.getIntValue());
            assertNull(o.getLongValue());
        }
        o.setValue(null);
        assertEquals(Integer.valueOf(7), o.getIntValue(7));
        // Boolean parsing ignores case. Text that is neither true nor false gives absent, not
        // false.
        o.setValue("TRUE");
        assertEquals(Optional.of(true), o.getBoolean());
        assertTrue(PGOption.getBoolean(o));
        o.setValue("False");
        assertEquals(Optional.of(false), o.getBoolean());
        o.setValue("maybe");
        assertEquals(Optional.absent(), o.getBoolean());
        // Only parseable date-time text gives a present value; bad text or null gives absent.
        o.setValue("2020-01-01T00:00:00.000Z");
        assertTrue(o.getDateTime().isPresent());
        o.setValue("x");
        assertFalse(o.getDateTime().isPresent());
        o.setValue(null);
        assertFalse(o.getDateTime().isPresent());
        // Encryption is decided by the key. The key credentials.pw counts, but a category named
        // credentials.x with key k does not.
        assertTrue(new PGOption("c", "credentials.pw", null).isEncrypted());
        assertFalse(new PGOption("credentials.x", "k", null).isEncrypted());

        // The static helpers fall back to false or to the given default for a null option or a
        // null or empty value.
        assertFalse(PGOption.getBoolean(null));
        assertTrue(PGOption.getBooleanOrDefault(new PGOption(pk, ""), true));
        assertEquals(12, PGOption.getInteger(new PGOption(pk, "12")));
        assertEquals(9L, PGOption.getLongOrDefault(null, 9));
        assertEquals(3, PGOption.getIntegerOrDefault(new PGOption(pk, null), 3));
        // getIntegerOrDefault falls back only on a missing value. Unparseable text throws,
        // including " 1", since these static helpers do not trim the way getIntValue does.
        for (String bad : new String[]{"x", " 1"}) {
            try {
                PGOption.getIntegerOrDefault(new PGOption(pk, bad), 0);
                fail();
            } catch (NumberFormatException expected) {
            }
        }
    }

    @Test
    public void optionKeysCategoriesAndDefaults() {
        // forName matches the hyphenated name and returns null for an unknown name or null.
        assertEquals(OptionCategory.SUPPORT_USER, OptionCategory.forName("support-user"));
        assertNull(OptionCategory.forName("x"));
        assertNull(OptionCategory.forName(null));
        assertEquals(PGOptionCategory.SUPPORT_USER, PGOptionCategory.forName("support-user"));
        assertNull(PGOptionCategory.forName("x"));
        // optionPk pairs the category's name with the given key.
        assertEquals(new OptionPK("files", "max.size"), OptionCategory.FILES.optionPk("max.size"));
        assertEquals(new PGOptionPK("files", "k"), PGOptionCategory.FILES.optionPk("k"));

        // PredefinedOption can be looked up by category and key, or by an OptionPK. An unknown
        // pair gives null.
        assertEquals(PredefinedOption.MAX_FILE_SIZE, PredefinedOption.forKey("files", "max.size"));
        assertEquals(PredefinedOption.ACCESS_CONTROL_ALLOW_ORIGIN_OPTION, PredefinedOption.forKey("access.control", "allow.origin"));
        assertEquals(PredefinedOption.MAX_FILE_SIZE, PredefinedOption.forKey(new OptionPK("files", "max.size")));
        assertNull(PredefinedOption.forKey("files", "x"));
        Option max = PredefinedOption.MAX_FILE_SIZE.getDefaultValue();
        // The default value carries the option's category, key and default text.
        assertEquals(Arrays.asList("files", "max.size", "104857600"), Arrays.asList(max.getCategory(), max.getKey(), max.getValue()));
        assertTrue(PredefinedOption.MAX_FILE_SIZE.isAccessibleAsSystemOption());
        assertEquals("*", PredefinedOption.ACCESS_CONTROL_ALLOW_ORIGIN_OPTION.getDefaultValue().getValue());
        assertFalse(PredefinedOption.ACCESS_CONTROL_ALLOW_ORIGIN_OPTION.isAccessibleAsSystemOption());
        assertEquals(PredefinedOption.MAX_FILE_SIZE.getId(), PredefinedOption.MAX_FILE_SIZE.getId());
        // getId returns an equal but new key object on each call.
        assertNotSame(PredefinedOption.MAX_FILE_SIZE.getId(), PredefinedOption.MAX_FILE_SIZE.getId());
        assertEquals(new OptionPK("migration.tomongo", "bulk_operation.state"), MigratedCollection.BULK_OPERATION.toOptionPK());
    }

    @Test
    public void bulkOperationProgress() {
        BulkOperation op = new BulkOperation();
        // toString is the id's text, so an operation without an id prints "null". A new operation
        // is ACTIVE and has no progress.
        assertEquals("null", op.toString());
        assertEquals(BulkOperationStatus.ACTIVE, op.getStatus());
        assertNull(op.getProgress());
        assertFalse(op.isProgressStarted());
        // Filling progress when there is none creates it from the given counts. Statuses not given
        // count 0, and all stays 0 because no total was set. A failed count keeps it from being
        // all successful.
        op.fillCurrentProgress(ImmutableMap.of(SUCCESSFUL, 3L, FAILED, 1L));
        assertEquals(Arrays.asList(0L, 3L, 1L, 0L, 0L), counts(op.getProgress()));
        assertTrue(op.getProgress().isStarted() && op.isProgressStarted());
        assertFalse(op.getProgress().isAllSuccessful());

        // With a total of 4 and 4 successful, the progress is all successful.
        BulkOperation b = new BulkOperation(new GId("7"), "g", null, 2L, "f", new BulkOperationProgress(4L), BulkOperationStatus.ACTIVE);
        b.fillCurrentProgress(ImmutableMap.of(SUCCESSFUL, 4L));
        assertTrue(b.getProgress().isAllSuccessful());
        assertEquals("7", b.toString());
        b.setFailedParentId(3L);
        // The copy is equal to the original and has the same id, but its progress is a separate
        // object.
        BulkOperation copy = new BulkOperation(b);
        assertEquals(b, copy);
        assertEquals(b.getId(), copy.getId());
        assertNotSame(b.getProgress(), copy.getProgress());
        // An empty map resets every status count to 0 but keeps the total of 4, so the progress is
        // no longer started.
        b.fillCurrentProgress(Collections.<OperationStatus, Long>emptyMap());
        assertEquals(Arrays.asList(0L, 0L, 0L, 0L, 4L), counts(b.getProgress()));
        assertFalse(b.getProgress().isStarted());
        // A fresh progress counts as all successful (none of none) but not started.
        assertTrue(new BulkOperationProgress().isAllSuccessful());
        assertFalse(new BulkOperationProgress().isStarted());

        PGBulkOperation pg = new PGBulkOperation(1L, "g", DAY, 2L, "f", new PGBulkOperationProgress(4L), BulkOperationStatus.ACTIVE);
        assertFalse(pg.isProgressStarted());
        pg.fillCurrentProgress(ImmutableMap.of(SUCCESSFUL, 4L));
        assertTrue(pg.isProgressStarted() && pg.getProgress().isAllSuccessful());
        // The copy carries every field, and its progress is a separate object with the same
        // counts.
        PGBulkOperation pgCopy = new PGBulkOperation(pg);
        assertEquals(Arrays.asList(1L, "g", DAY, 2L, "f", BulkOperationStatus.ACTIVE), Arrays.asList(pgCopy.getId(),
                pgCopy.getGroupId(), pgCopy.getStartDate(), pgCopy.getCreationRamp(), pgCopy.getFragment(), pgCopy.getStatus()));
        assertEquals(counts(pg.getProgress()), counts(pgCopy.getProgress()));
        assertNotSame(pg.getProgress(), pgCopy.getProgress());

        // The first operation type converts a non-UTC start date to UTC, while the second type
        // rejects one.
        op.setStartDate(PLUS2);
        assertEquals(DAY, op.getStartDate());
        assertRejected(() -> pg.setStartDate(PLUS2));
        assertArrayEquals(new BulkOperationStatus[]{BulkOperationStatus.ACTIVE, BulkOperationStatus.IN_PROGRESS,
                BulkOperationStatus.COMPLETED}, BulkOperationStatus.activeStatuses());
        // getAllFields is Document.FIELDS followed by this type's own fields in declaration order.
        List<String> fields = new ArrayList<>(Document.FIELDS);
        fields.addAll(Arrays.asList("groupId", "startDate", "creationRamp", "fragment", "progress", "status", "failedParentId"));
        assertEquals(fields, op.getAllFields());
    }

    @Test
    public void bulkOperationConverters() throws Exception {
        PGBulkOperation pg = new PGBulkOperation(12L, "g", DAY, 3L, "frag", new PGBulkOperationProgress(1L, 2L, 3L, 4L, 10L),
                BulkOperationStatus.IN_PROGRESS, 5L);
        // The converter carries every field across and turns the Long id 12 into GId "12". The
        // reverse converter turns it back.
        BulkOperation op = BulkOperationConverter.from(pg);
        assertEquals(new GId("12"), op.getId());
        assertEquals(Arrays.asList("g", DAY, 3L, "frag", BulkOperationStatus.IN_PROGRESS, 5L), Arrays.asList(op.getGroupId(),
                op.getStartDate(), op.getCreationRamp(), op.getFragment(), op.getStatus(), op.getFailedParentId()));
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L, 10L), counts(op.getProgress()));
        PGBulkOperation back = PGBulkOperationConverter.from(op);
        assertEquals(Long.valueOf(12), back.getId());
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L, 10L), counts(back.getProgress()));

        // Null converts to null. A missing id or progress stays null and does not become an empty
        // object.
        assertNull(BulkOperationConverter.from(null));
        assertNull(PGBulkOperationConverter.from(null));
        PGBulkOperation bare = new PGBulkOperation();
        assertNull(BulkOperationConverter.from(bare).getId());
        assertNull(BulkOperationConverter.from(bare).getProgress());
        assertNull(PGBulkOperationConverter.from(new BulkOperation()).getProgress());
        // Both converters are utility classes whose constructors throw
        // UnsupportedOperationException. Reflection wraps that exception in
        // InvocationTargetException.
        for (Class<?> c : Arrays.asList(BulkOperationConverter.class, PGBulkOperationConverter.class)) {
            Constructor<?> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            try {
                ctor.newInstance();
                fail();
            } catch (InvocationTargetException e) {
                assertTrue(e.getCause() instanceof UnsupportedOperationException);
            }
        }
    }

    @Test
    public void retentionRules() {
        // any() sets fragment type, type and source to "*", is editable and has no id. Only the
        // ANY data type applies to all collections.
        RetentionRule any = RetentionRule.any(RetentionDataType.ALARM, 5L);
        assertEquals(Arrays.asList("*", "*", "*"), Arrays.asList(any.getFragmentType(), any.getType(), any.getSource()));
        assertTrue(any.isForAllDocumentsInCollection() && any.isEditable());
        assertFalse(any.isForAllCollections());
        assertNull(any.getId());
        assertTrue(RetentionRule.any(RetentionDataType.ANY, 1L).isForAllCollections());
        // A concrete type "t" means the rule does not cover every document. The editable flag
        // defaults to true in the builder.
        RetentionRule r = RetentionRule.retentionRule().id("9").dataType(RetentionDataType.EVENT).fragmentType("*")
                .type("t").source("*").maximumAge(3L).build();
        assertEquals(new GId("9"), r.getId());
        assertTrue(r.isEditable());
        assertFalse(r.isForAllDocumentsInCollection());
        assertFalse(RetentionRule.retentionRule().dataType(RetentionDataType.EVENT).editable(false).build().isEditable());

        PGRetentionRule pg = PGRetentionRule.any(PGDataType.ANY, 2L);
        assertTrue(pg.isForAllCollections() && pg.isForAllDocumentsInCollection());
        assertEquals(new PGRetentionRule(PGDataType.EVENT, "f", "t", "s", 2L), PGRetentionRule.builder()
                .dataType(PGDataType.EVENT).fragmentType("f").type("t").source("s").maximumAge(2L).build());
        // Every RetentionDataType name exists in PGDataType, and in both only ANY applies to all
        // collections.
        for (RetentionDataType t : RetentionDataType.values()) {
            assertEquals(t == RetentionDataType.ANY, t.isForAllCollections());
            assertEquals(t == RetentionDataType.ANY, PGDataType.valueOf(t.name()).isForAllCollections());
        }
    }

    @Test
    public void timedTabs() {
        // The default expiration is ten minutes after creation. The bounds are taken before and
        // after construction, so the check tolerates clock movement.
        DateTime before = Dates.nowUTC().plusMinutes(10);
        TimedTab tab = new TimedTab(new GId("1"));
        PGTimedTab pgTab = new PGTimedTab("x");
        DateTime after = Dates.nowUTC().plusMinutes(10);
        for (DateTime d : Arrays.asList(tab.getExpirationDate(), pgTab.getExpirationDate())) {
            assertFalse(d.isBefore(before) || d.isAfter(after));
        }
        // The setter rejects a non-UTC date, while the two-argument constructors store the given
        // instance as it is.
        assertRejected(() -> tab.setExpirationDate(PLUS2));
        assertSame(PLUS2, new TimedTab(new GId("1"), PLUS2).getExpirationDate());
        assertSame(PLUS2, new PGTimedTab("x", PLUS2).getExpirationDate());
    }

    @Test
    public void connectorApisAndFilters() {
        // forSymbol ignores case and surrounding whitespace and accepts "*". getSymbols lists the
        // camel-case symbols in this order.
        assertEquals(ConnectorApi.MANAGED_OBJECT, ConnectorApi.forSymbol("managed_object"));
        assertEquals(ConnectorApi.MANAGED_OBJECT_DEVICE, ConnectorApi.forSymbol(" MANAGED_OBJECT_DEVICE "));
        assertEquals(ConnectorApi.ALARM, ConnectorApi.forSymbol("Alarm"));
        assertEquals(ConnectorApi.ALL, ConnectorApi.forSymbol("*"));
        assertNull(ConnectorApi.forSymbol("x"));
        assertEquals(Arrays.asList("alarm", "event", "measurement", "managedObject", "managedObjectDevice",
                "managedObjectAsset", "operation", "*"), ConnectorApi.getSymbols());

        ConnectorFilter src = new ConnectorFilter();
        src.setApis(new ArrayList<>(Collections.singletonList("alarm")));
        src.setTypeFilter("t");
        src.setSourceId(new GId("5"));
        // The copy takes its own apis list, so a later change to the source list does not show in
        // it. The source id is shared by reference.
        ConnectorFilter copy = new ConnectorFilter(src);
        src.getApis().add("event");
        assertEquals(Collections.singletonList("alarm"), copy.getApis());
        assertSame(src.getSourceId(), copy.getSourceId());
        copy.setSourceId(null);
        // The null sourceId is left out of the JSON.
        assertEquals("{\"typeFilter\":\"t\",\"apis\":[\"alarm\"]}", Jsons.toJson(copy));
    }

    @Test
    public void plainDataJson() {
        Tenant t = new Tenant("t1", "Co", "d", "admin");
        t.setDateCreated(DAY);
        String json = Jsons.toJson(t);
        Map<String, Object> map = Jsons.toMap(json);
        // The JSON carries an "@id" of 1. dateCreated is written as UTC ISO text, and empty
        // collections are written as empty arrays. Reading the JSON back restores id, company name
        // and date.
        assertEquals(1, map.get("@id"));
        assertEquals("2020-01-01T00:00:00.000Z", map.get("dateCreated"));
        assertEquals(Collections.emptyList(), map.get("marketApplications"));
        Tenant read = Jsons.fromJson(json, Tenant.class);
        assertEquals(Arrays.asList("t1", "Co", DAY), Arrays.asList(read.getId(), read.getCompanyName(), read.getDateCreated()));

        // Progress serialises its counts in the order pending, successful, failed, executing, all.
        assertEquals("{\"pending\":1,\"successful\":2,\"failed\":3,\"executing\":4,\"all\":10}",
                Jsons.toJson(new PGBulkOperationProgress(1L, 2L, 3L, 4L, 10L)));
        SendPushRequest push = new SendPushRequest(PushProviderType.TELEKOM, "m", "d", null);
        // SendPushRequest has value equality and hashing over its fields, and its toString lists
        // each field.
        assertEquals(push, new SendPushRequest(PushProviderType.TELEKOM, "m", "d", null));
        assertEquals(push.hashCode(), new SendPushRequest(PushProviderType.TELEKOM, "m", "d", null).hashCode());
        assertNotEquals(push, new SendPushRequest(PushProviderType.TELEKOM, "x", "d", null));
        assertEquals("SendPushRequest [providerType=TELEKOM, message=m, deviceId=d, customProperties=null]", push.toString());
        // The message request is wrapped under "outboundSMSMessageRequest". An empty request
        // writes as {} because its null fields are omitted.
        assertEquals("{\"outboundSMSMessageRequest\":{}}", Jsons.toJson(new OutgoingMessageRequest(new SendMessageRequest())));
    }

    @Test
    public void queryTypes() {
        List<Path<?>> roots = Arrays.asList(QTenant.tenant, QTenantAuthenticationProvider.tenantAuthenticationProvider,
                QTenantAuthenticationProviderAttribute.tenantAuthenticationProviderAttribute,
                QTenantAuthenticationProviderAttributeId.tenantAuthenticationProviderAttributeId,
                QTenantAuthenticationProviderId.tenantAuthenticationProviderId, QTenantDBStatus.tenantDBStatus,
                QTenantUsageStatistics.tenantUsageStatistics, QPGOption.pGOption, QPGOptionPK.pGOptionPK, QOption.option,
                QOptionPK.optionPK, QBulkOperation.bulkOperation, QBulkOperationProgress.bulkOperationProgress,
                QPGBulkOperation.pGBulkOperation, QPGBulkOperationProgress.pGBulkOperationProgress, QTimedTab.timedTab,
                QPGTimedTab.pGTimedTab, QRetentionRule.retentionRule, QPGRetentionRule.pGRetentionRule,
                QNewDeviceRequest.newDeviceRequest, QNewDeviceAssignment.newDeviceAssignment, QConnector.connector,
                QConnectorFilter.connectorFilter);
        // Each generated root path renders as its variable name, and nested paths render as
        // dot-joined property names.
        for (Path<?> p : roots) {
            assertEquals(p.getMetadata().getName(), p.toString());
        }
        assertEquals("connector.type", QConnector.connector.type.toString());
        assertEquals("connector.id", QConnector.connector.id.toString());
        // The boolean property is exposed as boolean$, because boolean is a Java keyword, but its
        // path still renders as "boolean".
        assertEquals("option.boolean", QOption.option.boolean$.toString());
        assertEquals("option.optionPK.key", QOption.option.optionPK.key.toString());
        assertEquals("pGOption.key.category", QPGOption.pGOption.key.category.toString());
        assertEquals("tenantAuthenticationProvider.tenant.companyName",
                QTenantAuthenticationProvider.tenantAuthenticationProvider.tenant.companyName.toString());
        assertEquals("tenantAuthenticationProviderAttribute.provider.type",
                QTenantAuthenticationProviderAttribute.tenantAuthenticationProviderAttribute.provider.type.toString());
        // Collection any() and map get(key) have their own rendering in path text.
        assertEquals("any(tenant.newDeviceRequests).status", QTenant.tenant.newDeviceRequests.any().status.toString());
        assertEquals("tenant.authenticationProviders.get(OAUTH2)",
                QTenant.tenant.authenticationProviders.get(TenantAuthenticationProviderType.OAUTH2).toString());
    }
}
