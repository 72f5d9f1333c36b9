/*
 * Carries a speech output as a CepOutput, with the same fields as SpeechRequest except that the
 * text is named textToSpeech and there are no validation constraints.
 */
package com.zenvevia.ncore.model.cep.runtime.speech;

import com.zenvevia.ncore.model.cep.CepOutput;

import lombok.Data;

/**
 * SpeechSend class implements CepOutput with the required components.
 * */
@Data
public class SpeechSend implements CepOutput {
    private String phoneNumber;

    private String textToSpeech;

    private String deviceId;

    private Long attempts;

    private Long timeout;

    private String alarmId;

    private String questionText;

    private Long acknowledgeButton;
}
