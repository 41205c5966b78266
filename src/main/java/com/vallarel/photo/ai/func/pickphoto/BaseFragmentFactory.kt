package com.vallarel.photo.ai.func.pickphoto

import app.cache.core.common.ui.fragment.base.BaseFragment

// Creates a new BaseFragment on each call
val BasePiercer: () -> BaseFragment = { BaseFragment() }
