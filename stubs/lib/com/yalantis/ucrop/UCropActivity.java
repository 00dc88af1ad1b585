// Stand-in for uCrop UCropActivity (not served): hands the picture back uncropped at the output URI, as uCrop returns a crop.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri in = getIntent().getParcelableExtra("com.yalantis.ucrop.InputUri"), out = getIntent().getParcelableExtra("com.yalantis.ucrop.OutputUri");
        try (InputStream i = getContentResolver().openInputStream(in); OutputStream o = new FileOutputStream(out.getPath())) {
            i.transferTo(o);
            setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", out));
        } catch (Exception ignored) {
        }
        finish();
    }
}
