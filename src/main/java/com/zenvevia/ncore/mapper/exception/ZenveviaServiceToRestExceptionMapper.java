package com.zenvevia.ncore.mapper.exception;

import com.zenvevia.ncore.mapper.exception.database.DataSourceException;
import com.zenvevia.ncore.mapper.exception.database.DuplicateException;
import com.zenvevia.ncore.mapper.exception.database.InvalidDataException;
import com.zenvevia.ncore.mapper.exception.database.NonUniqueResultException;
import com.zenvevia.ncore.mapper.exception.database.NotFoundException;
import com.zenvevia.ncore.mapper.exception.database.PoolExhaustedException;
import com.zenvevia.ncore.mapper.exception.database.UnprocessableEntityException;
import com.zenvevia.ncore.mapper.exception.rest.QuarkRestException;
import com.zenvevia.ncore.mapper.exception.rest.ResourceBusyException;
import com.zenvevia.ncore.mapper.exception.rest.ResourceNotFoundException;
import com.zenvevia.ncore.mapper.exception.rest.RestConstraintsException;
import com.zenvevia.ncore.mapper.exception.rest.RestDuplicateException;
import com.zenvevia.ncore.mapper.exception.rest.RestInternalError;
import com.zenvevia.ncore.mapper.exception.rest.RestInvalidDataException;
import com.zenvevia.ncore.mapper.exception.rest.RestUnprocessableEntityException;
import com.zenvevia.ncore.mapper.exception.service.QuarkServiceException;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Responsável de efetuar o mapeamento entre o tipo de exceptions da camada de serviço 
 * para a camada rest do framework zenvevia.
 * 
 * 
 */
public class ZenveviaServiceToRestExceptionMapper {

    /**
     * Every mapped class, and RestInternalError, must declare a public constructor taking
     * (componentName, message, cause) with exactly these types. Otherwise map fails with a
     * RuntimeException.
     */
    private static final Class[] CONSTRUCTOR_TYPES = new Class[]{String.class, String.class, Throwable.class};
    
    /**
     * Keys are matched by exact class, so a subclass of a mapped exception is not found and falls
     * back to RestInternalError.
     */
    private static final Map<Class<? extends DataSourceException>, Class<? extends QuarkRestException>> COMPONENT_MAPPING;
    
    static {
        // Filled only during class initialization and only read afterwards.
        COMPONENT_MAPPING = new HashMap<Class<? extends DataSourceException>, Class<? extends QuarkRestException>>(); 
        
        // Resulting statuses: 404, 409 Duplicate, 422 Non Unique Result, 422 Invalid Data, 422
        // Unprocessable Entity and 503. NoResponseException has no entry, so it ends as
        // RestInternalError.
        COMPONENT_MAPPING.put(NotFoundException.class, ResourceNotFoundException.class);
        COMPONENT_MAPPING.put(DuplicateException.class, RestDuplicateException.class);
        COMPONENT_MAPPING.put(NonUniqueResultException.class, RestConstraintsException.class);
        COMPONENT_MAPPING.put(InvalidDataException.class, RestInvalidDataException.class);
        COMPONENT_MAPPING.put(UnprocessableEntityException.class, RestUnprocessableEntityException.class);
        COMPONENT_MAPPING.put(PoolExhaustedException.class, ResourceBusyException.class);
    }

    /**
     * Indica se para essa excepção está mapeada para a classe REST correspondente.
     * 
     * A mapeação é feita com relação às classes exatas das causas, não estando feita por excepções genéricas
     * nem super classes excepto excepção direta.
     * 
     * @param csex . Excepção a mapear
     * 
     * @return {@code true} se encontrou o mapeamento.
     */
    public boolean isMappable(QuarkServiceException csex) {
        // A service exception without a cause is never mappable and becomes RestInternalError.
        if (csex.getCause() == null) {
           return false; 
        } else {
            // Only the direct cause is checked; a mapped exception nested deeper is not found.
            return COMPONENT_MAPPING.containsKey(csex.getCause().getClass());    
        }
    }
    
    /**
     * Retorna a excepção correspondente do pacote de rest com mesma semântica da excepção service foi apresentada.
     * 
     * @param csex . Excepção a mapear
     * 
     * @return Instancia de rest exception
     */
    public QuarkRestException map(QuarkServiceException csex) {
        // csex must not be null; its own component name is passed on.
        return map(csex, csex.getComponentName());
    }
    
    /**
     * Retorna a excepção correspondente do pacote de rest com mesma semântica da excepção service foi apresentada.
     * 
     * @param csex . Excepção a mapear 
     * @param componentName . Nome do componente
     * 
     * @return Instancia de rest exception
     */
    public QuarkRestException map(QuarkServiceException csex, String componentName) {
        
        // Anything unmapped becomes RestInternalError, answered as 500.
        Class<? extends QuarkRestException> restExceptionClass = 
            isMappable(csex) ? COMPONENT_MAPPING.get(csex.getCause().getClass()) : RestInternalError.class;
        
        try {
            // The service exception itself, not its cause, becomes the cause, and its message is
            // reused unchanged.
            return restExceptionClass.getConstructor(CONSTRUCTOR_TYPES)
                     .newInstance(componentName, csex.getMessage(), csex);
            
        } catch (InstantiationException e) {
            // Each reflection failure is rethrown unchecked, with the original kept as cause.
            throw new RuntimeException(e.getMessage(), e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e.getMessage(), e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e.getMessage(), e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
