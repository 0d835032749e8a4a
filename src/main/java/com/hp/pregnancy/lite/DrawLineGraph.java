/*
 * A custom view that draws a line graph from a list of segments. Each segment is stroked in its
 * own colour, and the shape traced through all segment ends is filled white or with a vertical
 * gradient. Each segment whose point colour is non-zero then gets a dot at both ends. One Paint is
 * reused for all three passes, so its colour, style and shader are reset between them.
 */
package com.hp.pregnancy.lite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.view.View;

import com.hp.pregnancy.model.Coordiantes;
import com.hp.pregnancy.model.LineGraph;

import java.util.ArrayList;

/**
 * This view draws the line graph.
 */

public class DrawLineGraph extends View {
    Paint paint = new Paint();
    ArrayList<Coordiantes> modelArrayList = new ArrayList<Coordiantes>();
    Context mContext;
    LineGraph lineGraph;

    public DrawLineGraph(Context c, ArrayList<Coordiantes> modelArrayList, LineGraph lineGraph) {
        super(c);
        this.mContext = c;
        this.modelArrayList = modelArrayList;
        this.lineGraph = lineGraph;
        // Stroke width is fixed at construction; the segments are read on every draw.
        paint.setStrokeWidth(lineGraph.getStrokeWidth());
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
    }



    @Override
    protected void onDraw(Canvas canvas) {

        // The path has no moveTo, so it starts at the view origin (0,0). close() later joins the
        // last segment end back to that origin, which sets the filled region.
        Path mPath = new Path();
        //draw the line
        for (int i = 0; i < modelArrayList.size(); i++) {
            Coordiantes model = modelArrayList.get(i);
            paint.setColor(model.getLineColor());
            mPath.lineTo(model.getX1(), model.getY1());
            mPath.lineTo(model.getX2(), model.getY2());
            canvas.drawLine(
                    model.getX1(),
                    model.getY1(),
                    model.getX2(),
                    model.getY2(),
                    paint
            );
        }
        //draw the shade
        mPath.close();
        // White applies only when no gradient is set; a shader replaces the solid colour.
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        if (lineGraph.isGradientShade()) {
            // The gradient runs top to bottom across the view's full height and clamps beyond it.
            Shader shader = new LinearGradient(0, 0, 0, getHeight(), lineGraph.getStartColor(), lineGraph.getEndColor(), Shader.TileMode.CLAMP);
            paint.setShader(shader);
        }
        canvas.drawPath(mPath, paint);

        // The shader is cleared so the dots are drawn in solid colours.
        paint.setShader(null);
        //draw the circle
        for (int i = 0; i < modelArrayList.size(); i++) {
            Coordiantes model = modelArrayList.get(i);
            // A point colour of 0 means that segment gets no dots. The style is still FILL here,
            // so the dots are filled.
            if (model.getPointColor() != 0) {
                paint.setColor(model.getPointColor());
                canvas.drawCircle(
                        model.getX1(),
                        model.getY1(),
                        lineGraph.getPointRadius(),
                        paint);
                canvas.drawCircle(
                        model.getX2(),
                        model.getY2(),
                        lineGraph.getPointRadius(),
                        paint);
            }
        }


    }

}
