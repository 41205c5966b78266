/*
 * A RelativeLayout that inflates a trimming bar with two draggable handles and a progress marker,
 * and moves them under touch. On a down event it picks the active view: a handle if trimming is
 * enabled and the touch falls within 100 px of it, otherwise the progress marker. On each move it
 * shifts that view by the change in x, keeps the handles in bounds and apart, resizes the handle
 * parents and the thumb and cover views, and reports positions through two listeners. The touch
 * fields lastX and activeView carry state from down to move to up.
 */
package com.vallarel.photo.ai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvozo.picpik.aigpt.cn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CatVideoLayout
    extends RelativeLayout {
  /**
   * When false, down events skip both handles, so only the progress marker can be dragged.
   */
  public boolean catEnable = true;
  /**
   * Extra hit margin in pixels on each side of a view, so a 20 px handle at x 40 is hit for any x
   * above -60 and below 160.
   */
  public final int touchSlop = 100;

  /**
   * Touch x of the last down or last accepted move; moves are measured from it.
   */
  public float lastX = -1f;

  public View leftParent;
  public View rightParent;
  public View leftView;
  public View rightView;
  public View progressView;
  public View rootView;
  public View activeView;

  public View coverView;
  public int minPix;
  public View thumbView;

  public Function2<? super MotionEvent, ? super Float, Unit> onProgressDragListener;
  public Function2<? super Float, ? super Float, Unit> onDragListener;

  /**
   * Inflates the children here, so the view fields are set before any touch arrives.
   */
  public CatVideoLayout(Context context, AttributeSet attrs, int attributeId) {
    super(context, attrs, attributeId);
    initViews();
  }

  public CatVideoLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public final boolean getCatEnable() {
    return catEnable;
  }

  public final void setCatEnable(boolean b) {
    catEnable = b;
  }


  /**
   * 开启剪裁类型
   */
  public final void applyCatEnable(boolean value) {
    // Disabling clears both handle images; enabling again does not restore them.
    catEnable = value;
    if (!value) {
      if (leftView instanceof ImageView) {
        ((ImageView) leftView).setImageResource(0);
      }
      if (rightView instanceof ImageView) {
        ((ImageView) rightView).setImageResource(0);
      }
    }
  }

  /**
   * 设置最小距离
   */
  public final void setMinPix(int i) {
    // Smallest gap in pixels that move handling keeps between the left handle's right edge and the
    // right handle's x.
    minPix = i;
  }

  /**
   * 拖动的进度条
   */
  public final void setProgressX(float value) {
    if (progressView != null) {
      progressView.setX(value);
    }
  }

  /**
   * 清空view
   */
  public final void reset() {
    // Re-inflation points the view fields at new children; listeners, catEnable, minPix, lastX and
    // activeView keep their values.
    removeAllViews();
    initViews();
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // action 0: down, 2: move, 1: up
    Integer motionEvent = (ev != null ? ev.getAction() : null);
    if (motionEvent != null && motionEvent == 0) {
      float x = ev.getX();
      lastX = x;
      // The else binds to the inner if, so the right handle is tested only when catEnable is true;
      // the left handle wins where both ranges overlap.
      if (catEnable) if (leftView != null && (x > leftView.getX() - (float) touchSlop &&
          lastX < leftView.getX() + (float) leftView.getWidth() + (float) touchSlop)) {
        activeView = leftView;
        return true;
      } else if (rightView != null && (lastX > rightView.getX() - (float) touchSlop &&
          lastX < rightView.getX() + (float) rightView.getWidth() + (float) touchSlop)) {
        activeView = rightView;
        return true;
      }

      if (progressView != null && (lastX > progressView.getX() - (float) touchSlop &&
          lastX < progressView.getX() + (float) progressView.getWidth() + (float) touchSlop)) {
        activeView = progressView;
        if (onProgressDragListener != null) onProgressDragListener.invoke(ev, 0F);
        return true;
      }

      // Returning false for a down means Android sends no later events of this gesture here.
      return false;
    } else if (motionEvent != null && motionEvent == 2) {
      float x = ev.getX();
      float distanceX = x - lastX;
      // A blocked move returns without updating lastX, so the next move is measured from the last
      // accepted position.
      if (Intrinsics.areEqual(activeView, this.leftView)) {
        if (leftView != null && (leftView.getX() + distanceX + (float) leftView.getWidth() +
            (float) minPix > (rightView != null ? rightView.getX() : 0F) ||
            leftView.getX() + distanceX < 0F))
          return true;
      } else if (Intrinsics.areEqual(activeView, this.rightView)) {
        // rootView is this layout, since inflate with attachToRoot true returns the root; the
        // right handle's right edge may not pass its width.
        if (rightView != null && (rightView.getX() + distanceX - (float) minPix <
            (leftView != null ? Integer.valueOf((int) leftView.getX() +
                (leftView != null ? leftView.getWidth() : 0)) : 0) ||
            rightView.getX() + (float) rightView.getWidth() + distanceX >
                rootView.getWidth())) return true;
      }

      // The progress marker has no bounds check, so it can be dragged anywhere.
      if (activeView != null) {
        activeView.setX(activeView.getX() + distanceX);
        lastX = ev.getX();
      }

      // Progress drags report and return here, skipping the handle and thumb resizing below.
      if (Intrinsics.areEqual(activeView, this.progressView)) {
        if (onProgressDragListener != null) {
          onProgressDragListener.invoke(ev, progressView != null ? progressView.getX() : 0F);
        }
        return true;
      }

      if (Intrinsics.areEqual(activeView, this.leftView)) {
        if (leftParent != null) {
          ViewGroup.LayoutParams p = leftParent.getLayoutParams();
          if (p != null)
            p.width = (leftView != null ? leftView.getWidth() +
                (leftView != null ? Integer.valueOf((int) leftView.getX()) : 0) : null);
        }
        if (leftParent != null) {
          leftParent.requestLayout();
        }
      } else if (Intrinsics.areEqual(activeView, this.rightView)) {
        if (rightView != null) {
          if (rightParent != null) {
            ViewGroup.LayoutParams p = rightParent.getLayoutParams();
            if (p != null) {
              // The right parent spans from the right handle to the end: a width of 1000 and x 900
              // give 100.
              p.width =
                  rootView.getWidth() - (int) rightView.getX();
            }
          }
          if (rightParent != null) {
            rightParent.requestLayout();
          }
        }
      }
      if (this.leftView != null) {
        // Thumb and cover span the handle x gap: left x 40, width 20, right x 300 give width 260
        // and x 40 + 20 / 2 = 50, with integer halving.
        int width = (int) ((this.rightView != null ? rightView.getX() : 0F) -
            this.leftView.getX());
        float centerX = leftView.getX() + leftView.getWidth() / 2;
        ViewGroup.LayoutParams p =
            (thumbView != null ? thumbView.getLayoutParams() : null);
        if (p != null) p.width = width;
        if (thumbView != null) {
          thumbView.setX(centerX);
        }
        p = (coverView != null ? coverView.getLayoutParams() : null);
        if (p != null) p.width = width;
        if (coverView != null) {
          coverView.setX(centerX);
        }
        if (thumbView != null) {
          thumbView.requestLayout();
        }
        if (coverView != null) {
          coverView.requestLayout();
        }
        // Reports the left handle's right edge and the right handle's x, or -1 when there is no
        // right handle.
        if (onDragListener != null) { onDragListener.invoke(leftView.getX() + (float) leftView.getWidth(), rightView != null ? rightView.getX() : -1F);
        }
      }
      return true;
    } else {
      // activeView is not cleared on up; any other action goes to the default handling.
      if (motionEvent != null && motionEvent == 1) {
        if (Intrinsics.areEqual(activeView, this.progressView)) {
          if (onProgressDragListener != null) {
            onProgressDragListener.invoke(ev, 0F);
          }
        }
      }
      return super.onTouchEvent(ev);
    }
  }

  /**
   * view加载
   */
  public final void initViews() {
    // findViewById returns null for an id missing from the inflated layout.
    rootView = LayoutInflater.from(getContext()).inflate(R.layout.at, this, true);
    leftView = findViewById(R.id.r7);
    rightView = findViewById(R.id.a0u);
    leftParent = findViewById(R.id.r6);
    rightParent = findViewById(R.id.a0t);
    progressView = findViewById(R.id.y5);
    thumbView = findViewById(R.id.a5u);
    coverView = findViewById(R.id.da);
  }

  public final Function2<MotionEvent, Float, Unit> getOnProgressDragListener() {
    return (Function2<MotionEvent, Float, Unit>) onProgressDragListener;
  }

  public final Function2<Float, Float, Unit> getOnDragListener() {
    return (Function2<Float, Float, Unit>) onDragListener;
  }

  public final void setOnDragListener(Function2<? super Float, ? super Float, Unit> listener) {
    onDragListener = listener;
  }

  public final void setOnProgressDragListener(Function2<? super MotionEvent, ? super Float, Unit> listener) {
    onProgressDragListener = listener;
  }
}
