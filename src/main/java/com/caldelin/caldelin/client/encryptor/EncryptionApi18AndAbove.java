package com.caldelin.caldelin.client.encryptor;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Calendar;

import javax.security.auth.x500.X500Principal;

/**
 * Below API 23 the key store has no AES keys: this makes sure an RSA key pair exists under the
 * alias. Sharing keeps the tokens in plain text there and only constructs this class.
 */
public class EncryptionApi18AndAbove {

    public EncryptionApi18AndAbove(String alias, Context context) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (!keyStore.containsAlias(alias)) {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 25);
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                generator.initialize(new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(alias)
                        .setSubject(new X500Principal("CN=" + alias))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build());
                generator.generateKeyPair();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
