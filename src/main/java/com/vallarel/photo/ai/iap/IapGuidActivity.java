package com.vallarel.photo.ai.iap;

import androidx.appcompat.app.AppCompatActivity;

/** The in-app purchase guide screen; PicPikApp shows no return-to-app ad while it is in front. */
public class IapGuidActivity extends AppCompatActivity {
}
