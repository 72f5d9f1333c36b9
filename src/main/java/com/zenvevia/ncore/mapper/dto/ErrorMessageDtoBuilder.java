/*
 * Turns any exception into an ErrorMessageDto: a short message drawn from the exception and its
 * causes, an info link built from configuration, an error code, and, when a debug property is
 * true, the full exception details. It also logs the exception. The only state is the injected
 * Spring Environment, whose properties are read again on each call.
 */
package com.zenvevia.ncore.mapper.dto;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Sets;
import com.zenvevia.ncore.mapper.exception.rest.QuarkRestException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Set;

import javax.ws.rs.core.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class ErrorMessageDtoBuilder {
    private static final Logger LOGGER = LoggerFactory.getLogger(ErrorMessageDtoBuilder.class);

    public static final String INTERNAL_SYSTEM_ERROR = "internalError";
    public static final String ERROR_INCLUDE_DEBUG = "errorMessageRepresentationBuilder.includeDebug";
    public static final String ERROR_DOC_BASE_URL = "errorMessageRepresentationBuilder.documentationBaseUrl";

    private final Environment environment;

    @Autowired
    public ErrorMessageDtoBuilder(Environment environment) {
        this.environment = environment;
    }

    public <T extends Exception> ErrorMessageDto representationFor(T e) {

        ErrorMessageDto messageDto = new ErrorMessageDto();
        // If the top-level message is null, the message field stays unset even when a cause has a
        // message.
        if (e.getMessage() != null) {
            messageDto.setMessage(combineMessages(e));
        }
        // Boolean.valueOf gives false for a missing property or for any text other than "true" in
        // any letter case.
        if (Boolean.valueOf(environment.getProperty(ERROR_INCLUDE_DEBUG))) {
            ErrorDetails errorDetails = new ErrorDetails();
            errorDetails.setExceptionMessage(e.getMessage());
            errorDetails.setExceptionClass(e.getClass().getCanonicalName());
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            e.printStackTrace(printWriter);
            errorDetails.setExceptionStackTrace(stringWriter.toString());
            messageDto.setDetails(errorDetails);
        }

        String errorBaseUrl = environment.getProperty(ERROR_DOC_BASE_URL);
        messageDto.setInfo(errorBaseUrl + "/#error_reporting");
        String errorCode;
        if (e instanceof QuarkRestException) {
            // Only a REST exception whose status is known and outside the server-error family is
            // logged at debug level; a null status is logged as an error.
            if (((QuarkRestException) e).getStatus() != null
                    && !Response.Status.Family.SERVER_ERROR.equals(((QuarkRestException) e).getStatus().getFamily())) {
                LOGGER.debug("Error response! " + e.getMessage(), e);
            } else {
                LOGGER.error("Error response! " + e.getMessage(), e);
            }
            errorCode = ((QuarkRestException) e).getCombinedErrorCode();
        } else {
            LOGGER.error("Error response! " + e.getMessage(), e);
            // Every non-REST exception gets the same code, general/internalError.
            errorCode = "general/" + INTERNAL_SYSTEM_ERROR;
        }
        messageDto.setError(errorCode);
        return messageDto;
    }

    /**
     * Walks the cause chain from the given throwable downward, keeping each non-empty message with
     * dotted class prefixes stripped. The linked set keeps first-seen order and drops repeats, and
     * only the first two entries are joined. For example, the messages "Bad input",
     * "java.lang.IllegalStateException: Bad input" and "x" give "Bad input : x".
     */
    private String combineMessages(Throwable throwable) {
        Set<String> messages = Sets.newLinkedHashSet();
        while (throwable != null) {
            if (!Strings.isNullOrEmpty(throwable.getMessage())) {
                messages.add(stripClass(throwable.getMessage()));
            }
            throwable = throwable.getCause();
        }
        return Joiner.on(" : ").join(FluentIterable.from(messages)
                .limit(2));
    }

    protected String stripClass(String message) {
        // Removes each dotted name that is followed by a colon and optional spaces, wherever it
        // occurs. For example "com.a.Foo: oops" becomes "oops", while "Foo: oops" is kept because
        // it has no dot.
        return message.replaceAll("(\\w+\\.)+\\w+:\\s*", "");
    }
}
