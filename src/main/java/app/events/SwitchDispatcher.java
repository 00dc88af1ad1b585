/*
 * Lets one object stand in for many unrelated callback interfaces: the integer given to the
 * constructor is kept in match, and each interface method switches on it to pick its branch. The
 * methods share no state besides that code, and most pass their arguments straight on to static
 * helpers elsewhere. A static decode helper, which ignores match, turns bitmap decoding failures
 * into ImageDecodeException.
 */
package app.events;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.paypal.pyplcheckout.home.view.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.interfaces.HeartListener;
import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.paypal.pyplcheckout.userprofile.view.customviews.PayPalLogoutView;
import com.paypal.pyplcheckout.utils.DialogMaker;
import com.paypal.pyplcheckout.utils.DialogPresets;

import actions.ActionGate;
import app.common.ChallengeSession;
import ads.AdRequestBuilder;
import ads.AdRequestModule;
import ads.AdRequestProvider;
import colors.TransferFunction;
import conversions.Converters;
import decoding.ImageDecodeException;
import factories.ComponentFactory;
import fileops.DeleteCounters;
import fileops.DeleteOption;
import fileops.PathDeleter;
import functions.ValueFunction;
import holders.ValueHolder;
import imaging.MapUtils;
import mapping.ValueMapper;
import parsing.DataParseException;
import streams.StreamSource;
import tasks.TaskResultMapper;

import java.util.Objects;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Set;

public final class SwitchDispatcher implements
        ComponentFactory,
        TaskResultMapper,
        TransferFunction,
        com.google.android.material.textfield.e0_2,
        HeartListener,
        DialogMaker.NegativeClickListener,
        ActionGate,
        ValueFunction,
        SDKInterceptor,
        ValueMapper {
    /**
     * Branch selector read by every switch below; being final, it fixes an instance's behaviour at
     * construction. The shared instances use 0 to 4, which match no case label here, so they take
     * each default branch, e.g. INSTANCE_0 returns transfer-function input unchanged.
     */
    public final int match;
    public static final SwitchDispatcher INSTANCE_0 = new SwitchDispatcher(0);
    public static final SwitchDispatcher INSTANCE_1 = new SwitchDispatcher(1);
    public static final SwitchDispatcher INSTANCE_2 = new SwitchDispatcher(2);
    public static final SwitchDispatcher INSTANCE_3 = new SwitchDispatcher(3);
    public static final SwitchDispatcher INSTANCE_4 = new SwitchDispatcher(4);

    public SwitchDispatcher(int value) {
        this.match = value;
    }

    /**
     * A parse failure gets a message with both sizes, e.g. data.length = 100, input length = 80,
     * while an IOException is wrapped with its cause only.
     */
    public static Bitmap decode(byte[] data, int length) throws ImageDecodeException {
        try {
            return MapUtils.decodeBitmap(data, length);
        } catch (DataParseException parseException) {
            throw new ImageDecodeException("Could not decode image data with BitmapFactory. (data.length = " + data.length
                    + ", input length = " + length + ")", parseException);
        } catch (IOException ioException) {
            throw new ImageDecodeException(ioException);
        }
    }

    @Override
    public double applyTransferFunction(double d10) {
        switch (this.match) {
            case 27: {
                // linear to sRGB-encoded value, sign preserved
                double d12;
                if (d10 < 0.0d) {
                    d12 = -d10;
                } else {
                    d12 = d10;
                }
                double denominator;
                // At or above the threshold the power curve applies, e.g. -0.5 gives 0.5^0.41667 ≈
                // 0.7492, minus 0.0521 is 0.6970, over 0.9479 is 0.7354, and copySign returns
                // -0.7354; smaller magnitudes are divided by 0.0774, so 0.001 becomes 0.01292.
                if (d12 >= 0.0031308049535603718d) {
                    d12 = Math.pow(d12, 0.4166666666666667d) - 0.05213270142180095d;
                    denominator = 0.9478672985781991d;
                } else {
                    denominator = 0.07739938080495357d;
                }
                return Math.copySign(d12 / denominator, d10);
            }
            case 28: {
                // sRGB-encoded value to linear, sign preserved
                double magnitude;
                if (d10 < 0.0d) {
                    magnitude = -d10;
                } else {
                    magnitude = d10;
                }
                double transformed;
                // Below 0.04045 a plain multiply applies, e.g. 0.04 becomes about 0.0031, and a
                // negative input gives the same magnitude with a minus sign.
                if (magnitude >= 0.04045d) {
                    transformed = Math.pow(0.9478672985781991d * magnitude + 0.05213270142180095d, 2.4d);
                } else {
                    transformed = magnitude * 0.07739938080495357d;
                }
                return Math.copySign(transformed, d10);
            }
            default: {
                return d10;
            }
        }
    }

    /**
     * For code 25, deletes the given File through PathDeleter, clearing read-only flags as it
     * goes; for any other code, casts the argument to StreamSource and throws
     * IllegalArgumentException.
     */
    public void verifyReadable(Object obj) throws IOException {
        switch (this.match) {
            case 25: {
                File file = (File) obj;
                Objects.requireNonNull(file, "file");
                DeleteCounters attributes;
                try {
                    DeleteOption link = DeleteOption.OVERRIDE_READ_ONLY;
                    attributes = PathDeleter.delete(file.toPath(), PathDeleter.DEFAULT_LINK_OPTIONS, link);
                } catch (IOException ioException) {
                    throw new IOException("Cannot delete file: " + file, ioException);
                }
                // If neither a file nor a directory was counted, nothing was at the path, and that
                // is reported as FileNotFoundException instead of a normal return.
                if (attributes.files.count >= 1 || attributes.directories.count >= 1) {
                    return;
                }
                throw new FileNotFoundException("File does not exist: " + file);
            }
            default: {
                StreamSource buffer = (StreamSource) obj;
                // %,d formats Integer.MAX_VALUE with grouping separators in the default locale,
                // e.g. 2,147,483,647.
                throw new IllegalArgumentException(String.format("Cannot read more than %,d into a byte array", new Object[]{Integer.MAX_VALUE}));
            }
        }
    }

    @Override
    public boolean allowAction(int argCount, int remainingMax, int maxAllowed, int total, int limit) {
        return false;
    }

    @Override
    public Object resultCode(Task task) {
        switch (this.match) {
            case 6: {
                return 403;
            }
        }
        return -1;
    }

    @Override
    public Object apply(Object box) {
        return Converters.convert(((ValueHolder) box).value);
    }

    @Override
    public void intercept(Progression progression, SDKInterceptFinishListener listener) {
        // Codes 22 and 23 and all other codes each pass the same two arguments to a different
        // static DebugConfigManager method.
        switch (this.match) {
            case 22: {
                DebugConfigManager.c(progression, listener);
                return;
            }
            case 23: {
                DebugConfigManager.a(progression, listener);
                return;
            }
            default: {
                DebugConfigManager.d(progression, listener);
                return;
            }
        }
    }

    @Override
    public Object createProvider(ChallengeSession challengeSession) {
        Set module = challengeSession.getAllDependencies(AdRequestModule.class);
        // lazily create the shared builder
        AdRequestBuilder builder = AdRequestBuilder.instance;
        if (builder == null) {
            synchronized (AdRequestBuilder.class) {
                // Reading the field again inside the lock keeps two threads that both saw null
                // from each creating a builder.
                builder = AdRequestBuilder.instance;
                if (builder == null) {
                    builder = new AdRequestBuilder(0);
                    AdRequestBuilder.instance = builder;
                }
            }
        }
        return new AdRequestProvider(module, builder);
    }

    @Override
    public void onTaskCompleted() {
        PayPalSnappingRecyclerView.o();
    }

    @Override
    public void onNegativeClick(DialogMaker dialogMaker) {
        // Codes 12 and 13 each send the dialog to a different handler; any other code goes to
        // DialogPresets.
        switch (this.match) {
            case 12: {
                PayPalSnappingRecyclerView.b(dialogMaker);
                return;
            }
            case 13: {
                PayPalLogoutView.a(dialogMaker);
                return;
            }
            default: {
                DialogPresets.a(dialogMaker);
                return;
            }
        }
    }
}
