package app.data.core;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's plain pages (the sign-in page): an AppCompatActivity, nothing added. */
public abstract class BaseActivity extends AppCompatActivity {
}
