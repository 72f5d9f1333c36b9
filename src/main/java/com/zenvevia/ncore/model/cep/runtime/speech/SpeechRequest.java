/*
 * Describes one text-to-speech call to a phone number for a device, tenant and alarm. Bean
 * Validation requires every field except questionText and acknowledgeButton to be non-null, and
 * Lombok @Data adds the accessors, equals, hashCode and toString.
 */
package com.zenvevia.ncore.model.cep.runtime.speech;

import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class SpeechRequest {
    @NotNull private SpeechProvider provider;

    @NotNull private String providerCredentials;

    @NotNull
    private String phoneNumber;

    @NotNull private String text;
    @NotNull private String deviceId;
    @NotNull private String tenant;
    @NotNull private Long attempts;
    @NotNull private Long timeout;
    @NotNull private String alarmId;

    private String questionText;

    /**
     * Allows at most one integer digit and no fraction, so values from -9 to 9 pass, and null
     * passes too.
     */
    @Digits(fraction = 0, integer = 1)
    private Long acknowledgeButton;

    /**
     * Copies provider, credentials, phone number, text, device id and tenant only.
     */
    public SpeechRequest(SpeechRequest source) {
        // The copy leaves attempts, timeout and alarmId null, so it fails @NotNull until those are
        // set.
        provider = source.getProvider();
        providerCredentials = source.getProviderCredentials();
        phoneNumber = source.getPhoneNumber();
        text = source.getText();
        deviceId = source.getDeviceId();
        tenant = source.getTenant();
    }
}
