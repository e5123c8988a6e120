/*
 * Draws the letters of a list of IndexBarData in equal rows down the view and turns touches into
 * index presses. A press or a drag picks the row under the finger, marks only that entry selected,
 * and redraws it bold in the selected color; the listener is then told. Lifting the finger or a
 * cancel ends the gesture. setIndexDatas swaps the list and redraws, and null gives an empty bar.
 */
package com.mirinex.im.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mirinex.im.models.IndexBarData;

import java.util.ArrayList;
import java.util.List;

/** A column of index letters; pressing one tells the listener its index and letter, the selected one is drawn bold. */
public class IMIndexBar extends View {
    public interface onIndexPressedListener {
        void onIndexPressed(int index, String text);

        void onMotionEventEnd();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<IndexBarData> indexDatas = new ArrayList<>();
    private onIndexPressedListener listener;

    public IMIndexBar(Context context) {
        this(context, null);
    }

    public IMIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnIndexPressedListener(onIndexPressedListener listener) {
        this.listener = listener;
    }

    public void setIndexDatas(List<IndexBarData> datas) {
        indexDatas = datas == null ? new ArrayList<>() : datas;
        invalidate();
    }

    private float rowHeight() {
        // For example, a 520 px tall view with 26 letters gives 20 px rows; with no letters the
        // height is 0.
        return indexDatas.isEmpty() ? 0 : (float) getHeight() / indexDatas.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < indexDatas.size(); i++) {
            IndexBarData d = indexDatas.get(i);
            paint.setFakeBoldText(d.isSelect());
            paint.setColor(d.isSelect() ? Color.parseColor("#FFA3621C") : Color.parseColor("#FF666666"));
            // The baseline sits at three quarters of the row; for example, row 2 of 20 px rows
            // sits at 55 px.
            canvas.drawText(d.getLetter(), getWidth() / 2f, rowHeight() * (i + 0.75f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters the touch returns false and goes to other views, so a row height of 0 is
        // never divided by.
        if (indexDatas.isEmpty()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Clamped to the list: y 530 in the 520 px view with 20 px rows gives 26, which is
                // clamped to 25, and a drag above the top gives 0.
                int index = Math.max(0, Math.min(indexDatas.size() - 1, (int) (event.getY() / rowHeight())));
                for (int i = 0; i < indexDatas.size(); i++) indexDatas.get(i).setSelect(i == index);
                invalidate();
                if (listener != null) listener.onIndexPressed(index, indexDatas.get(index).getLetter());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onMotionEventEnd();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
