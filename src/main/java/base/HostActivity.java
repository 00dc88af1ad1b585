package base;

import androidx.appcompat.app.AppCompatActivity;

/** Base activity of the app's screens. */
public class HostActivity extends AppCompatActivity {
}
