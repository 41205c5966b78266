package app.data.core;

import androidx.appcompat.app.AppCompatActivity;

/** Plain base of the data-backed screens (LoginActivity). */
public class BaseActivity extends AppCompatActivity {
}
