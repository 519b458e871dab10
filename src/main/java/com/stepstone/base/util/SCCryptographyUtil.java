/*
 * Encrypts and decrypts strings with AES in CBC mode, using a key that a PBE key factory derives
 * from a per-device id, and also computes digests of strings. The device id is read from
 * SCDeviceIdPersistence or, on first use, generated by SCDeviceIdGenerator and saved, so the key
 * input stays the same across runs. The key is derived lazily: getCipher calls initKey when no key
 * is cached, and this singleton keeps the key for all later calls. encrypt returns bytes converted
 * by StringUtils.toEncodedString, and decrypt expects input in the form that StringUtils.toBytes
 * reads.
 */
package com.stepstone.base.util;

import com.stepstone.base.core.common.StringUtils;
import com.stepstone.base.core.common.os.SCDeviceIdGenerator;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class SCCryptographyUtil {

  /**
   * Both fields are field-injected by the member injector after construction, so neither can be
   * used from a constructor.
   */
  @Inject
  SCDeviceIdGenerator deviceIdGenerator;

  @Inject
  SCDeviceIdPersistence deviceIdPersistence;

  /**
   * Cached derived key, null until initKey runs; getCipher triggers that on first use.
   */
  private SecretKey secretKey;
  private byte[] salt = {};
  private byte[] iv = {};

  // Returns the persisted device id, generating and storing one on first use.
  private String getDeviceId() {
    String deviceId;

    if (deviceIdPersistence.hasDeviceId()) {
      deviceId = deviceIdPersistence.loadDeviceId();
    } else {
      deviceId = deviceIdGenerator.generate();
      deviceIdPersistence.saveDeviceId(deviceId);
    }

    return deviceId;
  }

  /**
   * Derives and caches the key from the device id. Calling it up front pays the derivation cost
   * before the first encrypt or decrypt.
   */
  public void initKey() throws InvalidKeySpecException, NoSuchAlgorithmException {
    secretKey = deriveKey(getDeviceId().toCharArray(), salt);
  }

  public String hash(String string) {
    String hash = "";

    try {
      MessageDigest digester = MessageDigest.getInstance("");
      digester.update(string.getBytes(Charset.forName("UTF-8")), 0, string.length());
      byte[] digest = digester.digest();
      // Signum 1 reads the digest as a non-negative number, so a leading byte of 0x80 or above
      // doesn't give a negative value.
      BigInteger bigInt = new BigInteger(1,digest);
      String hashtext = String.format("%0" + (digest.length<<1) + "", bigInt);
      return hashtext;
    }
    catch (NoSuchAlgorithmException e) {
      Timber.e(e);
    }

    return hash;
  }

  /**
   * Decodes input with StringUtils.toBytes and decrypts it with a fresh cipher. The string is
   * built with the platform default charset, which must match the charset encrypt used.
   */
  public String decrypt(String input) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, IOException, InvalidAlgorithmParameterException, InvalidKeySpecException {
    Cipher cipher = getCipher(Cipher.DECRYPT_MODE);
    byte[] result = cipher.doFinal(StringUtils.toBytes(input));
    return new String(result);
  }

  /**
   * Encrypts the default-charset bytes of input and encodes the result with
   * StringUtils.toEncodedString, the inverse of the decoding that decrypt applies.
   */
  public String encrypt(String input) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException, IOException, InvalidAlgorithmParameterException, InvalidKeySpecException {
    Cipher cipher = getCipher(Cipher.ENCRYPT_MODE);
    byte[] result = cipher.doFinal(input.getBytes());
    return StringUtils.toEncodedString(result);
  }

  /**
   * Builds a new cipher on each call, so no cipher state is shared between calls. The key's
   * encoded bytes are rewrapped as an AES key spec and paired with the stored IV.
   */
  private Cipher getCipher(int mode) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeySpecException {
    if (secretKey == null) {
      initKey();
    }

    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

    SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getEncoded(), "AES");

    IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

    cipher.init(mode, secretKeySpec, ivParameterSpec);

    return cipher;
  }

  private SecretKey deriveKey(char[] password, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException
  {
    // The timer starts before the factory lookup and stops after generateSecret, so it measures
    // both.
    PerfTimer timer = new PerfTimer("secret key generation");
    timer.start();

    int KEY_LENGTH = 256;

    SecretKeyFactory secretkeyfactory = SecretKeyFactory.getInstance("");

    // Uses 800 iterations and requests a 256-bit key; those 32 encoded key bytes are what
    // getCipher wraps as an AES key.
    PBEKeySpec pbekeyspec = new PBEKeySpec(password, salt, 800, KEY_LENGTH);
    SecretKey secretKey = secretkeyfactory.generateSecret(pbekeyspec);

    timer.stop();

    return secretKey;
  }
}
