package com.dralevel.common.broker.client.dto;

import lombok.Getter;
import lombok.experimental.SuperBuilder;

@Getter
@SuperBuilder
public class RequestMessage extends BrokerMessage {

    private final String type;

}
