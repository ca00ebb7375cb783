package com.dralevel.licensing;

import java.util.Map;

import lombok.Value;

@Value
public class LicenceVerificationResult {

    boolean serviceLicenceActive;
    boolean serviceEnabled;
    boolean restApiEnabled;
    Map<String, Boolean> features;

}
