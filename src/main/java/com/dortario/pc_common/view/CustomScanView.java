/*
 * Draws a barcode-scanner viewfinder with white corner brackets on the framing rectangle and a
 * tinted mask outside it. Inside the frame it shows either the captured result bitmap or, while
 * scanning, a gradient scan line and candidate result points. While no result bitmap is set, each
 * onDraw moves the scan line down and asks for a redraw of the frame area after 16 ms, which keeps
 * the animation running. Point coordinates come in preview-frame space and are scaled into the
 * framing rectangle.
 */
package com.dortario.pc_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 二维码扫描页面扫描框扩展
 *
 */
public class CustomScanView extends ViewfinderView {
    //扫描线移动的y坐标
    public int scanLineOffset=0;
    //扫描框四周的线颜色
    private static final int LINE_COLOR = 0xFFFFFFFF;
    //四边线宽度
    private static final int LINE_WIDTH = 10;
    //四边线的长度
    private static final int LINE_LENGTH = 70;
    //中心横线高度
    private static final int LINE_HEIGHT = 10;

    /**
     * Stops for the scan-line gradient: transparent at both ends and opaque at the midpoint.
     */
    public float[] gradientPositions = new float[]{0F,0.5F,1.0F};
    /**
     * Masking LINE_COLOR with 0x00FFFFFF clears its alpha byte, which gives a fully transparent
     * white for the two ends.
     */
    public int[] gradientColors = new int[]{LINE_COLOR&0x00FFFFFF,LINE_COLOR,LINE_COLOR&0x00FFFFFF};

    /**
     * Rebuilt on every frame, because its coordinates follow scanLineOffset.
     */
    public LinearGradient gradient;

    public CustomScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void onDraw(Canvas canvas) {
        // refreshSizes fills framingRect and previewFramingRect, and the view draws nothing until
        // both are set.
        this.refreshSizes();
        if (null != this.framingRect && this.previewFramingRect != null) {
            int frameTop = this.framingRect.top;
            int frameLeft = this.framingRect.left;
            int frameBottom = this.framingRect.bottom;
            int frameRight = this.framingRect.right;
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            this.paint.setColor(LINE_COLOR);
            //设置取景框四个角
            canvas.drawRect(frameLeft, frameTop, frameLeft + LINE_LENGTH, frameTop +LINE_WIDTH, this.paint);
            canvas.drawRect(frameLeft, frameTop, frameLeft + LINE_WIDTH, frameTop + LINE_LENGTH, this.paint);
            canvas.drawRect(frameRight - LINE_LENGTH, frameTop,frameRight, frameTop + LINE_WIDTH,this.paint);
            canvas.drawRect(frameRight - LINE_WIDTH, frameTop,frameRight, frameTop  + LINE_LENGTH,this.paint);
            canvas.drawRect(frameLeft,frameBottom - LINE_WIDTH,frameLeft  + LINE_LENGTH,frameBottom,this.paint);
            canvas.drawRect(frameLeft,frameBottom - LINE_LENGTH,frameLeft + LINE_WIDTH,frameBottom,this.paint);
            canvas.drawRect(frameRight - LINE_LENGTH, frameBottom - LINE_WIDTH,frameRight,frameBottom,this.paint);
            canvas.drawRect(frameRight - LINE_WIDTH, frameBottom - LINE_LENGTH,frameRight,frameBottom,this.paint);

            // The mask takes resultColor once a result bitmap is shown, otherwise maskColor.
            this.paint.setColor(null != this.resultBitmap ? this.resultColor : this.maskColor);
            // Four mask pieces: above the frame, left of it, right of it and below it. The side
            // pieces stop at frameBottom+1, where the bottom piece starts, so the pieces do not
            // overlap.
            canvas.drawRect(0.0F, 0.0F, (float)width, (float)frameTop, this.paint);
            canvas.drawRect(0.0F,(float)frameTop, (float)frameLeft, (float)(frameBottom + 1), this.paint);
            canvas.drawRect((float)(frameRight + 1),(float)frameTop, (float)width, (float)(frameBottom + 1), this.paint);
            canvas.drawRect(0.0F, (float)(frameBottom + 1), (float)width, (float)height, this.paint);
            if (null != this.resultBitmap) {
                this.paint.setAlpha(160);
                // A null source Rect draws the whole bitmap, scaled into framingRect at alpha 160.
                canvas.drawBitmap(this.resultBitmap, (Rect)null,this.framingRect, this.paint);
            } else {

                int middle  = framingRect.height() / 2;

                //绘制移动的扫描线
                scanLineOffset += 5;
                // The line moves 5 px per frame. With a frame 500 px tall, the offset reaches 505
                // after 101 frames and goes back to 0.
                if (scanLineOffset > framingRect.height()) {
                    scanLineOffset = 0;
                }
                gradient = new LinearGradient(
                        framingRect.left+1, framingRect.top + scanLineOffset,
                        framingRect.right- 1, framingRect.top  + LINE_HEIGHT + scanLineOffset,
                        gradientColors, gradientPositions, Shader.TileMode.CLAMP);

                paint.setShader(gradient);
                canvas.drawRect(frameLeft + 1, frameTop + scanLineOffset, frameRight - 1, frameTop  + LINE_HEIGHT + scanLineOffset, paint);
                // The shader is cleared so that the result points below are painted in solid
                // colour.
                paint.setShader(null);


                // Maps preview coordinates into the frame. If the frame is 600 wide and the
                // preview 300, scaleX is 2, and a point at x 40 is drawn at frameLeft+80.
                float scaleX = (float)this.framingRect.width() / (float)this.previewFramingRect.width();
                float scaleY =(float) this.framingRect.height() / (float)this.previewFramingRect.height();
                List<ResultPoint> currentPossible = this.possibleResultPoints;
                List<ResultPoint> currentLast = this.lastPossibleResultPoints;
                Rect frame = this.framingRect;
                // The current points become the "last" points and a fresh list is started. An
                // empty list clears the last points, so older points stay visible for one frame
                // after they stop arriving.
                if (currentPossible.isEmpty()) {
                    this.lastPossibleResultPoints = null;
                } else {
                    this.possibleResultPoints = new ArrayList(5);
                    this.lastPossibleResultPoints = currentPossible;
                    this.paint.setColor(resultPointColor);
                    this.paint.setAlpha(CURRENT_POINT_OPACITY);

                    for (ResultPoint point : currentPossible) {
                        canvas.drawCircle((float)(frameLeft + (int)(point.getX() * scaleX)), (float)(frameTop  + (int)(point.getY() * scaleY)), POINT_SIZE, this.paint);
                    }
                }

                // Points from the previous frame are drawn smaller, with radius 3, at alpha 80.
                if (null != currentLast) {
                    this.paint.setColor(resultPointColor);
                    this.paint.setAlpha(80);

                    for (ResultPoint point : currentLast) {
                        canvas.drawCircle((float)(frameLeft + (int)(point.getX() * scaleX)), (float)(frameTop  + (int)(point.getY() * scaleY)), 3.0F, this.paint);
                    }
                }
                // Only the frame area is redrawn, about 60 times a second. This call sits only in
                // the scanning branch, so the animation stops while a result bitmap is set.
                this.postInvalidateDelayed(16L, frame.left, frame.top, frame.right, frame.bottom);
            }
        }
    }
}
