// Stand-in for com.vector.UpdatePromptActivity, the update library's prompt screen: it shows the app's
// own update dialog (app.guide.UpdateActivity) for the update in its intent.
package com.vector;

import app.guide.UpdateActivity;

public class UpdatePromptActivity extends UpdateActivity {
}
