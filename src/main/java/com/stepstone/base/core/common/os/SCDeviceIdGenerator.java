/*
 * Derives a stable hexadecimal device identifier from build properties and the serial number. The
 * constructor only posts a one-off call that fetches the default Bluetooth adapter on the main
 * thread; getDeviceId does not depend on it. getDeviceId builds a digit string from build-field
 * lengths, folds it and the serial into a UUID, and returns the SHA-1 of that UUID's text as
 * lowercase hex via toHex. If SHA-1 or the charset is unavailable, it returns the UUID string
 * instead.
 */
package com.stepstone.base.core.common.os;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class SCDeviceIdGenerator {
    @Inject
    public SCDeviceIdGenerator() {
        // Obtains the default BluetoothAdapter once on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                BluetoothAdapter.getDefaultAdapter();
            }
        });
    }

    public String getDeviceId() {
        // The left operand is a String, so each term is concatenated as one digit from 0 to 9, not
        // added: "35" plus seven digits gives nine characters. For example, a BOARD of length 12
        // contributes "2".
        String fullId = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.CPU_ABI.length() % 10
                + Build.DEVICE.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;

        String serial = "serial";

        try {
            // Any failure here, including a null field value, leaves the fallback text "serial".
            serial = Build.class.getField("SERIAL").get(null).toString();
        } catch (Exception e) {
            // do nothing.
        }

        // Each int hash is sign-extended to a long, giving the 36-character UUID text that is then
        // hashed.
        fullId = new UUID(fullId.hashCode(), serial.hashCode()).toString();
        try {
            MessageDigest digester = MessageDigest.getInstance("SHA-1");

            // ISO-8859-1 encodes each UUID character as one byte, so the string length equals the
            // byte count.
            digester.update(fullId.getBytes("iso-8859-1"), 0, fullId.length());
            return toHex(digester.digest());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            Timber.tag("SHA1").e(e);
            // The unhashed UUID text is returned, so the result format differs from the usual 40
            // hex characters.
            return fullId;
        }
    }

    /**
     * Writes each byte as two lowercase hex digits, high nibble first. For example, 0x3F gives '3'
     * (48+3), then 'f' (87+15=102).
     */
    public static String toHex(byte[] input) {
        StringBuilder tmpStringBuilder = new StringBuilder();

        for (byte aInput : input) {
            // The first pass uses the high nibble with j=0. The update then takes the low nibble
            // with j=1, and the break ends the loop after that second digit.
            for (int i = ((aInput >>> 4) & 0xF), j = 0; ; i = (aInput & 0xF), j++) {
                if ((i >= 0) && (i <= 9))
                    tmpStringBuilder.append((char) (48 + i));
                else {
                    tmpStringBuilder.append((char) (87 + i));
                }

                if (j >= 1)
                    break;
            }
        }

        return tmpStringBuilder.toString();
    }
}
