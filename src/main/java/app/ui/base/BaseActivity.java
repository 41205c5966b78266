package app.ui.base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of plain (binding-less) app activities. */
public abstract class BaseActivity extends AppCompatActivity {
}
