/*
 * Shows a user's barcode: inflates the layout, takes a User from the fragment arguments, encodes
 * its barcode text, or a fallback built from the domain string and user id, as a CODE_128 image,
 * and sets that image on the image view. Encoding failures show a toast instead of the image.
 */
package gr.zallatro.rtpulse.ui.barcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import gr.zallatro.trainingpro.R;

import java.util.Hashtable;

import app.util2.ViewFinder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import app.api.model.User;

public class BarcodeFragment extends Fragment {

    public BarcodeFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_barcode, container, false);

        // The layout must contain the barcode image view
        if (ViewFinder.findViewByIdRecursive(R.id.imageViewBarcode, view) == null) {
            String resourceName = view.getResources().getResourceName(R.id.imageViewBarcode);
            // Inflation without the barcode view fails fast, naming the missing resource.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ConstraintLayout constraintLayout = (ConstraintLayout) view;

        // The arguments must hold a User under the key user, or the dereference below fails.
        User user = (User) getArguments().getParcelable("user");

        ImageView barcodeImg = constraintLayout.findViewById(R.id.imageViewBarcode);
        String barcodeStr = user.barcode;

        if(barcodeStr == null)
            barcodeStr = getResources().getString(R.string.domain).split("https://")[1].split("\\.")[0] + user.id;

        try {
            Hashtable hashtable = new Hashtable<>();
            hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix matrix = writer.encode(barcodeStr, BarcodeFormat.CODE_128, 600, 300, hashtable);

            // Reading the matrix's own size keeps the pixel loop within its bounds rather than
            // assuming 600 by 300.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    bmp.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }

            barcodeImg.setImageBitmap(bmp);

        } catch (Exception e) {
            // On any failure the image stays empty, but the view is still returned.
            Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

        return view;
    }
}
