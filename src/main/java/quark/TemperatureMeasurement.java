/*
 * Holds one temperature as a BigDecimal, set and read through a plain setter and getter.
 */
package quark;

import java.math.BigDecimal;

/**
 * Fragment carrying a temperature.
 */
public class TemperatureMeasurement {

    private BigDecimal temperature;

    public BigDecimal getTemperature() {
        return temperature;
    }

    public void setTemperature(BigDecimal temperature) {
        this.temperature = temperature;
    }
}
