package com.dralevel.common.broker.client;

import com.dralevel.common.broker.client.dto.BrokerMessage;
import com.dralevel.common.broker.client.dto.RequestMessage;

import java.util.Optional;

public interface MessageBrokerSender {

    Optional<BrokerMessage> sendAndReceive(RequestMessage request, String routingKey);

}
