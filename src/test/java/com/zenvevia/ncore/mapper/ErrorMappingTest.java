/*
 * Checks how service exceptions become REST exceptions and how errors are turned into the JSON
 * error body. The mapper picks status and reason from the exact class of the service exception's
 * cause and joins the service code with the reason phrase. The body builder reads its
 * documentation base URL and debug switch from a Spring environment and adds exception details
 * only when debug is on.
 */
package com.zenvevia.ncore.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zenvevia.ncore.mapper.dto.ErrorMessageDto;
import com.zenvevia.ncore.mapper.dto.ErrorMessageDtoBuilder;
import com.zenvevia.ncore.mapper.exception.ZenveviaServiceToRestExceptionMapper;
import com.zenvevia.ncore.mapper.exception.database.DuplicateException;
import com.zenvevia.ncore.mapper.exception.database.InvalidDataException;
import com.zenvevia.ncore.mapper.exception.database.NoResponseException;
import com.zenvevia.ncore.mapper.exception.database.NonUniqueResultException;
import com.zenvevia.ncore.mapper.exception.database.NotFoundException;
import com.zenvevia.ncore.mapper.exception.database.PoolExhaustedException;
import com.zenvevia.ncore.mapper.exception.database.UnprocessableEntityException;
import com.zenvevia.ncore.mapper.exception.rest.QuarkRestException;
import com.zenvevia.ncore.mapper.exception.rest.RestInternalError;
import com.zenvevia.ncore.mapper.exception.rest.RestInvalidDataException;
import com.zenvevia.ncore.mapper.exception.service.QuarkServiceException;
import com.zenvevia.ncore.mapper.util.Jsons;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.core.env.MapPropertySource;
import org.springframework.core.env.StandardEnvironment;

public class ErrorMappingTest {

    private final ZenveviaServiceToRestExceptionMapper mapper = new ZenveviaServiceToRestExceptionMapper();

    @Test
    public void serviceExceptionsMapByTheExactClassOfTheirCause() {
        assertMapped(new NotFoundException(), 404, "c/Not Found");
        assertMapped(new DuplicateException(), 409, "c/Duplicate");
        assertMapped(new NonUniqueResultException("m"), 422, "c/Non Unique Result");
        assertMapped(new InvalidDataException(), 422, "c/Invalid Data");
        assertMapped(new UnprocessableEntityException(), 422, "c/Unprocessable Entity");
        assertMapped(new PoolExhaustedException("m"), 503, "c/Service Unavailable");
        // A null cause, a cause with no mapping of its own and an unrelated exception all fall
        // back to 500.
        assertMapped(null, 500, "c/Internal Server Error");
        assertMapped(new NoResponseException("m", null), 500, "c/Internal Server Error");
        // An anonymous subclass of NotFoundException also gets 500, so the lookup matches the
        // exact class rather than using instanceof.
        assertMapped(new NotFoundException() { }, 500, "c/Internal Server Error");
        assertMapped(new IllegalStateException(), 500, "c/Internal Server Error");
        QuarkServiceException csex = new QuarkServiceException("c", "m", new NotFoundException());
        // The second argument replaces the service code "c" with "x" in the combined code.
        assertEquals("x/Not Found", mapper.map(csex, "x").getCombinedErrorCode());
    }

    /**
     * The mapped exception keeps the service message and has the service exception itself as
     * cause; isMappable is true exactly for causes that get a status other than 500.
     */
    private void assertMapped(Throwable cause, int status, String code) {
        QuarkServiceException csex = new QuarkServiceException("c", "m", cause);
        QuarkRestException mapped = mapper.map(csex);
        assertEquals(status, mapped.getStatus().getStatusCode());
        assertEquals(code, mapped.getCombinedErrorCode());
        assertEquals("m", mapped.getMessage());
        assertSame(csex, mapped.getCause());
        assertEquals(status != 500, mapper.isMappable(csex));
    }

    @Test
    public void errorBodyCombinesTwoMessagesAndLinksTheDocumentation() {
        ErrorMessageDtoBuilder builder = builder(false);
        // The message joins the outer message with the inner cause's message, minus its leading
        // "java.io.IOException: " prefix; the third-level cause is not used.
        ErrorMessageDto dto = builder.representationFor(new RestInternalError("c", "outer",
                new IllegalStateException("java.io.IOException: inner", new RuntimeException("3rd"))));
        // The info field is the documentation base URL followed by an error-reporting anchor.
        assertEquals("{\"error\":\"c/Internal Server Error\",\"message\":\"outer : inner\",\"info\":\"http://docs/#error_reporting\"}",
                Jsons.toJson(dto));
        // An exception that is not a REST exception gets the general internal error code, with no
        // message and no details.
        ErrorMessageDto general = builder.representationFor(new IllegalStateException());
        assertEquals("general/internalError", general.getError());
        assertNull(general.getMessage());
        assertNull(general.getDetails());
        // With debug on, details carry the exception's message, its canonical class name and a
        // stack trace containing this test's frames.
        ErrorMessageDto debug = builder(true).representationFor(new RestInvalidDataException("c", "bad"));
        assertEquals("bad", debug.getDetails().getExceptionMessage());
        assertEquals(RestInvalidDataException.class.getCanonicalName(), debug.getDetails().getExceptionClass());
        assertTrue(debug.getDetails().getExceptionStackTrace().contains("ErrorMappingTest"));
        assertTrue(debug.getDetails().toString().startsWith("{\"exceptionMessage\":\"bad\""));
        // Null details are left out of the JSON entirely.
        assertFalse(Jsons.toJson(general).contains("details"));
    }

    private static ErrorMessageDtoBuilder builder(boolean includeDebug) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(ErrorMessageDtoBuilder.ERROR_DOC_BASE_URL, "http://docs");
        properties.put(ErrorMessageDtoBuilder.ERROR_INCLUDE_DEBUG, String.valueOf(includeDebug));
        StandardEnvironment environment = new StandardEnvironment();
        // addFirst gives these properties priority over every other source in the environment.
        environment.getPropertySources().addFirst(new MapPropertySource("test", properties));
        return new ErrorMessageDtoBuilder(environment);
    }
}
