/*
 * Asks over the message broker whether this service may run, sending its id and waiting for a
 * reply. The reply body is converted to a LicenceVerificationResult with the shared Jackson
 * mapper. A missing reply becomes a fallback result instead.
 */
package com.dralevel.licensing;

import com.fasterxml.jackson.databind.node.TextNode;
import com.dralevel.common.broker.client.MessageBrokerSender;
import com.dralevel.common.broker.client.dto.BrokerMessage;
import com.dralevel.common.broker.client.dto.RequestMessage;
import com.dralevel.common.json.mapper.JsonHelper;

import java.util.Collections;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@RequiredArgsConstructor
public class DefaultLicenceVerifier implements LicenceVerifier {

    /**
     * The message type is set on every request and is sent with the routing key below.
     */
    private static final String REQUEST_MESSAGE_TYPE = "LicenceValidationRequest";
    private static final String REQUEST_ROUTING_KEY = "request.licence.validate";

    /**
     * The service id is sent as a plain JSON string and forms the whole request body.
     */
    private final String serviceId;
    private final MessageBrokerSender brokerSender;

    @Override
    public LicenceVerificationResult verify() {
        log.info("Verifying the licence...");
        RequestMessage request = RequestMessage.builder()
                .body(TextNode.valueOf(serviceId))
                .type(REQUEST_MESSAGE_TYPE)
                .build();

        // No response within the broker timeout yields a fully disabled result
        LicenceVerificationResult result = brokerSender.sendAndReceive(request, REQUEST_ROUTING_KEY)
                .map(BrokerMessage::getBody)
                .map(responseBody -> JsonHelper.MAPPER.convertValue(responseBody, LicenceVerificationResult.class))
                .orElseGet(() -> {
                    log.error("Licence verification error: timeout expired");
                    return new LicenceVerificationResult(false, false, false, Collections.emptyMap());
                });

        // The logged values come from the converted reply or from the fallback, so after a timeout
        // all three show false.
        log.info("Service licence is active: {}. Service enabled: {}. REST API is enabled: {}",
                result.isServiceLicenceActive(), result.isServiceEnabled(), result.isRestApiEnabled());
        return result;
    }

}
