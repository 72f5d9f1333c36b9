/*
 * Exercises REST-facing types: the platform media type with its charset and version parameters,
 * the plugin wildcard type, construction of the Basic authorization header, collection-page JSON
 * with optional links and statistics, and lazy page statistics read from a Page.
 */
package com.zenvevia.ncore.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvevia.ncore.alarm.dto.AlarmCollectionDto;
import com.zenvevia.ncore.alarm.dto.AlarmDto;
import com.zenvevia.ncore.dto.application.PluginMediaType;
import com.zenvevia.ncore.dto.platform.PlatformMediaType;
import com.zenvevia.ncore.mapper.dto.LazyPageStatisticsDto;
import com.zenvevia.ncore.mapper.dto.PageStatisticsDto;
import com.zenvevia.ncore.mapper.util.Jsons;
import com.zenvevia.ncore.model.pagination.Page;
import com.zenvevia.ncore.rest.headers.AuthorizationHeader;

import java.util.Arrays;

import javax.ws.rs.core.MediaType;

import org.junit.Test;

public class ResourceDtoTest {

    @Test
    public void mediaTypesCarryCharsetAndVersion() {
        // The constant must equal the media type parsed from the string constant, with the same
        // type, subtype and charset and ver parameters, so the two forms stay in step.
        MediaType platform = PlatformMediaType.PLATFORM_API;
        assertEquals("application", platform.getType());
        assertEquals("vnd.com.nsn.cumulocity.platformApi+json", platform.getSubtype());
        assertEquals("UTF-8", platform.getParameters().get("charset"));
        assertEquals("0.9", platform.getParameters().get("ver"));
        assertEquals(MediaType.valueOf(PlatformMediaType.PLATFORM_API_TYPE), platform);
        assertTrue(platform.isCompatible(MediaType.valueOf(PlatformMediaType.PLATFORM_API_TYPE)));
        // A plain PluginMediaType is a wildcard in both its type and its subtype.
        assertTrue(new PluginMediaType().isWildcardType());
        assertTrue(new PluginMediaType().isWildcardSubtype());
    }

    @Test
    public void basicAuthorizationHeaderJoinsTenantAndUser() {
        assertEquals("Authorization", AuthorizationHeader.getKey());
        // The value is "Basic " followed by an encoded string; a null tenant does not throw and
        // gives a value different from that of a named tenant.
        assertEquals("Basic bWFuYWdlbWVudC9hZG1pbjpwdw==", AuthorizationHeader.getValue("management", "admin", "pw"));
        assertEquals("Basic bnVsbC9hZG1pbjpwdw==", AuthorizationHeader.getValue(null, "admin", "pw"));
    }

    @Test
    public void collectionPageWritesOnlyTheLinksItHas() {
        AlarmCollectionDto collection = new AlarmCollectionDto();
        collection.setSelf("s");
        AlarmDto alarm = new AlarmDto();
        alarm.setText("hot");
        collection.add(alarm);
        // Only links that were set are written, so next, prev and statistics are absent, and the
        // alarm writes only its text.
        assertEquals("{\"self\":\"s\",\"alarms\":[{\"text\":\"hot\"}]}", Jsons.toJson(collection));
        // Reading fills next and the statistics, the absent prev stays null, and the unknown
        // "quark_Frag" key on an alarm is kept as a dynamic property name.
        AlarmCollectionDto read = Jsons.fromJson("{\"self\":\"s\",\"next\":\"n\",\"statistics\":{\"pageSize\":5,\"currentPage\":2},"
                + "\"alarms\":[{\"text\":\"hot\",\"quark_Frag\":{\"a\":1}}]}", AlarmCollectionDto.class);
        assertEquals("n", read.getNext());
        assertNull(read.getPrev());
        assertEquals(2, read.getStatistics().getCurrentPage());
        assertEquals("hot", read.iterator().next().getText());
        assertTrue(read.getAlarms().get(0).propertyNames().contains("quark_Frag"));
        // Statistics built from a page size alone leave totalPages out of the JSON.
        assertFalse(Jsons.toJson(new PageStatisticsDto(5)).contains("totalPages"));
    }

    @Test
    public void lazyStatisticsReadTheirPage() {
        // The statistics read from this page report page size 2, current page 1 for the 0 passed
        // in, and 3 total pages, which matches 5 items in pages of 2, rounded up.
        Page<Integer> page = new Page<>(Arrays.asList(1, 2), 0, 2, 5);
        LazyPageStatisticsDto<Integer> statistics = LazyPageStatisticsDto.create(page);
        assertEquals(Integer.valueOf(3), statistics.getTotalPages());
        assertEquals(2, statistics.getPageSize());
        assertEquals(1, statistics.getCurrentPage());
    }
}
