/*
 * Builds the link document for the measurements API from one base URL. The static factory stores
 * the base URL, and build then fills a fresh MeasurementsApi with a self link, a collection link,
 * and URL templates for every combination of the source, date, fragmentType and type filters.
 * Placeholders in braces are left for clients to substitute. Filters are always joined in the same
 * order: source, date, fragmentType, type.
 */
package com.zenvevia.ncore.measurement.dto;

public class MeasurementApiDtoBuilder  {

    /**
     * Appended directly to the base URL, so a base ending in a slash yields a doubled slash.
     */
    public final static String MEASUREMENTS_PATH = "/measurements";

    private final static String QUERY_SEPARATOR = "&";
    private final static String FOR_FRAGMENT_TYPE = "fragmentType={fragmentType}";
    private final static String FOR_SOURCE = "source={source}";
    /**
     * Expands to two query parameters joined by its own ampersand, so the date filter alone needs
     * no separator.
     */
    private final static String FOR_DATE = "dateFrom={dateFrom}&dateTo={dateTo}";
    private final static String FOR_TYPE = "type={type}";
	
    private String apiBaseUrl;


    /**
     * Each call returns a new builder, so the base URL is never shared between builders.
     */
    public static MeasurementApiDtoBuilder apiBaseUrl(String apiBaseUrl) {
        MeasurementApiDtoBuilder builder = new MeasurementApiDtoBuilder();

        builder.apiBaseUrl = apiBaseUrl;
        
        return builder;
    }
    

    /**
     * Creates a new result on each call, so calling it twice gives independent objects that share
     * no state.
     */
    public MeasurementsApi build(){
        MeasurementsApi dto = new MeasurementsApi();

        dto.setSelf(apiBaseUrl);

        // The collection must exist before its self link is set below, because getMeasurements()
        // is dereferenced directly.
        dto.setMeasurements(new MeasurementCollectionDto());

        String measurementsPath = apiBaseUrl + MEASUREMENTS_PATH;
        
        dto.getMeasurements().setSelf(measurementsPath);

        // The question mark is added once here, so each template below only joins fragments with
        // the separator.
        String measurementsQuery = measurementsPath + "?";

        dto.setMeasurementsForDate(measurementsQuery + FOR_DATE);

        dto.setMeasurementsForSource(measurementsQuery + FOR_SOURCE);

        dto.setMeasurementsForFragmentType(measurementsQuery + FOR_FRAGMENT_TYPE);

        dto.setMeasurementsForType(measurementsQuery + FOR_TYPE);
        
        // For example, with base "/api" this gives
        // "/api/measurements?source={source}&dateFrom={dateFrom}&dateTo={dateTo}".
        dto.setMeasurementsForSourceAndDate(
            measurementsQuery 
            + FOR_SOURCE 
            + QUERY_SEPARATOR 
            + FOR_DATE);
        dto.setMeasurementsForSourceAndFragmentType(
            measurementsQuery 
            + FOR_SOURCE 
            + QUERY_SEPARATOR 
            + FOR_FRAGMENT_TYPE);             
        dto.setMeasurementsForSourceAndType(
            measurementsQuery 
            + FOR_SOURCE 
            + QUERY_SEPARATOR 
            + FOR_TYPE);
        dto.setMeasurementsForDateAndFragmentType(
            measurementsQuery 
            + FOR_DATE 
            + QUERY_SEPARATOR 
            + FOR_FRAGMENT_TYPE);
        dto.setMeasurementsForDateAndType(
            measurementsQuery 
            + FOR_DATE 
            + QUERY_SEPARATOR 
            + FOR_TYPE);
        dto.setMeasurementsForFragmentTypeAndType(
            measurementsQuery 
            + FOR_FRAGMENT_TYPE 
            + QUERY_SEPARATOR 
            + FOR_TYPE);
        dto.setMeasurementsForSourceAndDateAndFragmentType(
            measurementsQuery 
            + FOR_SOURCE 
            + QUERY_SEPARATOR 
            + FOR_DATE 
            + QUERY_SEPARATOR 
            + FOR_FRAGMENT_TYPE);
        dto.setMeasurementsForSourceAndDateAndType(
            measurementsQuery 
            + FOR_SOURCE 
            + QUERY_SEPARATOR 
            + FOR_DATE
            + QUERY_SEPARATOR 
            + FOR_TYPE);
        dto.setMeasurementsForSourceAndFragmentTypeAndType(
            measurementsQuery 
            + FOR_SOURCE 
            + QUERY_SEPARATOR 
            + FOR_FRAGMENT_TYPE
            + QUERY_SEPARATOR 
            + FOR_TYPE);
        dto.setMeasurementsForDateAndFragmentTypeAndType(
            measurementsQuery 
            + FOR_DATE
            + QUERY_SEPARATOR 
            + FOR_FRAGMENT_TYPE
            + QUERY_SEPARATOR 
            + FOR_TYPE);
        // The four-filter template joins all fragments in the fixed order, producing five
        // placeholders because the date filter has two.
        dto.setMeasurementsForSourceAndDateAndFragmentTypeAndType(
            measurementsQuery 
            + FOR_SOURCE 
            + QUERY_SEPARATOR 
            + FOR_DATE
            + QUERY_SEPARATOR 
            + FOR_FRAGMENT_TYPE
            + QUERY_SEPARATOR 
            + FOR_TYPE);

        return dto;
    }
}
