/*
 * Builds an AlarmsApiDto whose link fields are the stored base URL joined to fixed paths and query
 * templates. A caller gets a fresh builder from the static apiBaseUrl, then calls build. The
 * braced names such as {status} are left in place in the links for clients to fill in.
 */
package com.zenvevia.ncore.dto.alarm;

import com.zenvevia.ncore.alarm.dto.AlarmApiCollectionDto;
import com.zenvevia.ncore.alarm.dto.AlarmsApiDto;

public class AlarmApiDtoBuilder {

    public static final String ALARMS_PATH = "/alarms";

    /**
     * Each template differs only in which of source, status and the dateFrom/dateTo pair it
     * filters on, and each one starts with ALARMS_PATH.
     */
    public static final String ALARMS_FOR_STATUS_URI = "/alarms?status={status}";
    public static final String ALARMS_FOR_SOURCE_URI = "/alarms?source={source}";
    public static final String ALARMS_FOR_SOURCE_AND_STATUS_URI = "/alarms?source={source}&status={status}";
    public static final String ALARMS_FOR_SOURCE_AND_STATUS_AND_TIME_URI = "/alarms?source={source}&status={status}&dateFrom={dateFrom}&dateTo={dateTo}";
    public static final String ALARMS_FOR_SOURCE_AND_TIME_URI = "/alarms?source={source}&dateFrom={dateFrom}&dateTo={dateTo}";
    public static final String ALARMS_FOR_STATUS_AND_TIME_URI = "/alarms?status={status}&dateFrom={dateFrom}&dateTo={dateTo}";
    public static final String ALARMS_FOR_TIME_URI = "/alarms?dateFrom={dateFrom}&dateTo={dateTo}";

    /**
     * Set only through the static factory, and never checked; a null value is joined as text, so
     * the alarms link would read "null/alarms".
     */
    private String apiBaseUrl;

    /**
     * Each call makes a new builder, so builders made for different base URLs share no state.
     */
    public static AlarmApiDtoBuilder apiBaseUrl(String apiBaseUrl) {
        AlarmApiDtoBuilder builder = new AlarmApiDtoBuilder();
        builder.apiBaseUrl = apiBaseUrl;
        return builder;
    }

    public AlarmsApiDto build() {
        AlarmsApiDto alarmsApiDto = new AlarmsApiDto();
        alarmsApiDto.setSelf(apiBaseUrl);
        {
            AlarmApiCollectionDto alarms = new AlarmApiCollectionDto();
            alarms.setSelf(apiBaseUrl + ALARMS_PATH);
            // Left as null on purpose, so the nested collection carries only its self link.
            alarms.setStatistics(null);
            alarmsApiDto.setAlarms(alarms);
        }
        alarmsApiDto.setAlarmsForSource(apiBaseUrl + ALARMS_FOR_SOURCE_URI);
        alarmsApiDto.setAlarmsForStatus(apiBaseUrl + ALARMS_FOR_STATUS_URI);
        alarmsApiDto.setAlarmsForSourceAndStatus(apiBaseUrl + ALARMS_FOR_SOURCE_AND_STATUS_URI);
        alarmsApiDto.setAlarmsForSourceAndTime(apiBaseUrl + ALARMS_FOR_SOURCE_AND_TIME_URI);
        alarmsApiDto.setAlarmsForStatusAndTime(apiBaseUrl + ALARMS_FOR_STATUS_AND_TIME_URI);
        alarmsApiDto.setAlarmsForTime(apiBaseUrl + ALARMS_FOR_TIME_URI);
        alarmsApiDto.setAlarmsForSourceAndStatusAndTime(apiBaseUrl + ALARMS_FOR_SOURCE_AND_STATUS_AND_TIME_URI);
        return alarmsApiDto;
    }
}
