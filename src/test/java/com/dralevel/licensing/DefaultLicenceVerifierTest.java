package com.dralevel.licensing;

import com.dralevel.common.broker.client.dto.BrokerMessage;
import com.dralevel.common.json.mapper.JsonHelper;

import java.util.Map;
import java.util.Optional;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DefaultLicenceVerifierTest {

    @Test
    public void verifyAsksTheResponderAndIsDisabledWithoutReply() {
        LicenceVerificationResult licensed = new LicenceVerificationResult(true, false, true, Map.of("a", true));
        assertEquals(licensed, new DefaultLicenceVerifier("svc", (request, routingKey) -> {
            assertEquals("request.licence.validate", routingKey);
            assertEquals("LicenceValidationRequest", request.getType());
            assertEquals("\"svc\"", request.getBody().toString());
            return Optional.of(BrokerMessage.builder().body(JsonHelper.MAPPER.valueToTree(licensed)).build());
        }).verify());
        assertEquals(new LicenceVerificationResult(false, false, false, Map.of()),
                new DefaultLicenceVerifier("svc", (request, routingKey) -> Optional.empty()).verify());
    }

}
