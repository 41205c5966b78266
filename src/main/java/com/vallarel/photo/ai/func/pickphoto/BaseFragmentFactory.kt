package com.vallarel.photo.ai.func.pickphoto

import app.cache.model.model.feature.permission.dialog.BaseFragment

// Creates a new BaseFragment on each call
val BasePiercer: () -> BaseFragment = { BaseFragment() }
