/*
 * A radio group that wraps its children into several rows in horizontal orientation, or several
 * columns in vertical orientation, instead of one line. onMeasure picks the pass that matches the
 * orientation. That pass measures each child and places it in a flow that breaks when the child
 * would cross the inner edge. It stores each child's rectangle in childBounds and returns the
 * group's size along the wrapping axis. onLayout only copies those stored rectangles to the
 * children, so it relies on a measure pass having run for the current children.
 */
package com.sylatix.labs.kupaa.views.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("NullableProblems")
public class MultiLineRadioGroup extends RadioGroup {
  /**
   * Holds child positions computed while measuring, keyed by child view and read by onLayout. Each
   * measure pass clears it first.
   */
  private Map<View, Rect> childBounds;

  public MultiLineRadioGroup(Context context) {
    this(context, null);
  }

  public MultiLineRadioGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
    childBounds = new HashMap<View, Rect>();
  }

  private int measureHorizontal(int widthMeasureSpec, int heightMeasureSpec) {
    int height = MeasureSpec.getSize(heightMeasureSpec);
    // Here width is the inner right edge in the group's own coordinates (the size minus right
    // padding), and it serves as the wrap limit.
    int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
    // Each child is offered the full inner width, with the parent's measure mode passed through.
    int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width - getPaddingLeft(), MeasureSpec.getMode(widthMeasureSpec));
    int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height - (getPaddingTop() + getPaddingBottom()), MeasureSpec.getMode(heightMeasureSpec));
    int x = getPaddingLeft();
    int y = getPaddingTop();
    int maxH = 0;
    childBounds.clear();
    int childCount = getChildCount();
    // Example: with the wrap limit at 300 and no left padding, three children 120 wide sit at x 0
    // and 120. The third would end at 360, which is past 300, so it moves to x 0 on the next row.
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      measureChild(child, childWidthMeasureSpec, childHeightMeasureSpec);
      // A child that would cross the inner right edge starts a new row at the left padding, below
      // the tallest child of the row before, and maxH restarts from that child.
      if (x + child.getMeasuredWidth() > width) {
        x = getPaddingLeft();
        y += maxH;
        maxH = child.getMeasuredHeight();
      }
      maxH = Math.max(maxH, child.getMeasuredHeight());
      childBounds.put(child, new Rect(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight()));
      x += child.getMeasuredWidth();
    }
    // The result is the last row's bottom plus bottom padding. UNSPECIFIED returns that value,
    // AT_MOST caps it at the given size, and EXACTLY keeps the given size.
    int side = y + maxH + getPaddingBottom();
    switch (MeasureSpec.getMode(heightMeasureSpec)) {
      case MeasureSpec.UNSPECIFIED:
        return side;
      case MeasureSpec.AT_MOST:
        return Math.min(side, height);
      case MeasureSpec.EXACTLY:
      default:
        return height;
    }
  }

  /**
   * Mirrors measureHorizontal with the axes swapped: children stack downward and wrap into a new
   * column to the right of the widest child in the previous column.
   */
  private int measureVertical(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingBottom();
    int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width - (getPaddingLeft() + getPaddingRight()), MeasureSpec.getMode(widthMeasureSpec));
    int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height - getPaddingTop(), MeasureSpec.getMode(heightMeasureSpec));
    int x = getPaddingLeft();
    int y = getPaddingTop();
    int maxW = 0;
    childBounds.clear();
    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      measureChild(child, childWidthMeasureSpec, childHeightMeasureSpec);
      if (y + child.getMeasuredHeight() > height) {
        y = getPaddingTop();
        x += maxW;
        maxW = child.getMeasuredWidth();
      }
      maxW = Math.max(maxW, child.getMeasuredWidth());
      childBounds.put(child, new Rect(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight()));
      y += child.getMeasuredHeight();
    }
    int side = x + maxW + getPaddingRight();
    switch (MeasureSpec.getMode(widthMeasureSpec)) {
      case MeasureSpec.UNSPECIFIED:
        return side;
      case MeasureSpec.AT_MOST:
        return Math.min(side, width);
      case MeasureSpec.EXACTLY:
      default:
        return width;

    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      // Positions come only from the last measure pass. The l, t, r and b arguments are not used.
      Rect bounds = childBounds.get(child);
      child.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    // Only the wrapping axis is computed, and the other side keeps the spec size as given. An
    // orientation other than these two keeps both spec sizes.
    switch (getOrientation()) {
      case HORIZONTAL:
        height = measureHorizontal(widthMeasureSpec, heightMeasureSpec);
        break;
      case VERTICAL:
        width = measureVertical(widthMeasureSpec, heightMeasureSpec);
        break;
    }
    setMeasuredDimension(width, height);
  }
}
