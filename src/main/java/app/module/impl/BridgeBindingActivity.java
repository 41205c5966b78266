/*
 * After super.onStart, each start clears BridgeRegistry's property and then requests its default.
 * @CallSuper makes subclasses keep this step.
 */
package app.module.impl;

import androidx.annotation.CallSuper;
import androidx.viewbinding.ViewBinding;

import app.bridge.BridgeRegistry;
import app.ui.base.ViewBindingActivity;

public abstract class BridgeBindingActivity<T extends ViewBinding> extends ViewBindingActivity<T>
{

    @CallSuper
    @Override
    public void onStart()
    {
        super.onStart();

        BridgeRegistry.clearProperty();
        BridgeRegistry.getDefaultProperty();
    }


}
