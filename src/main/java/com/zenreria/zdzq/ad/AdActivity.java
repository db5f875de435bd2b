package com.zenreria.zdzq.ad;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every screen. A screen declared as AdActivity<SomeBinding> gets SomeBinding inflated as
 * its content view, in binding; a raw subclass sets its own layout after onCreate.
 * The hooks then run in the order initViews, onInitView, initView; each screen overrides one.
 */
public abstract class AdActivity<T extends ViewBinding> extends AppCompatActivity {
    protected T binding;
    protected Activity mActivity;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            try {
                binding = (T) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            setContentView(binding.getRoot());
        }
        initViews();
        onInitView();
        initView();
    }

    protected void initViews() {
    }

    protected void onInitView() {
    }

    protected void initView() {
    }

    /**
     * Ad network stand-in: the banner SDK is not part of this build, so the container stays as the
     * layout has it.
     */
    protected void loadBannerAd(ViewGroup container) {
    }

    /**
     * Ad network stand-in, as loadBannerAd.
     */
    protected void showBannerAd(ViewGroup container) {
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
