// Broker stand-in: no licence responder listens on it, so it never replies.
package com.dralevel.licensing;

import java.util.Optional;

public class Example {

    public static void main(String[] args) {
        for (String serviceId : args) {
            System.out.println(new DefaultLicenceVerifier(serviceId, (request, routingKey) -> Optional.empty()).verify());
        }
    }

}
