package com.dralevel.licensing;

public interface LicenceVerifier {

    LicenceVerificationResult verify();

}
