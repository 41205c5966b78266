package com.vallarel.photo.ai.func.pickphoto

import app.main.core.core.feature.camera.dialog.DialogHelper as BaseFragment

// Creates a new BaseFragment on each call
val BasePiercer: () -> BaseFragment = { BaseFragment() }
