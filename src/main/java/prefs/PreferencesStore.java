package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** SharedPreferences whose string values are stored AES-encrypted with a key derived from the package name. */
public class PreferencesStore {
    public final SharedPreferences prefs;
    public final Context context;

    public PreferencesStore(SharedPreferences prefs, Context context) {
        this.prefs = prefs;
        this.context = context;
    }

    private Cipher cipher(int mode) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(context.getPackageName().getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, 0, 16, "AES"));
        return cipher;
    }

    public String encrypt(String value) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(value.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The decrypted value, or def when the key is missing or the value cannot be decrypted. */
    public String getString(String key, String def) {
        String value = prefs.getString(key, null);
        if (value == null) return def;
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return def;
        }
    }
}
