/*
 * Lets the user erase parts of an image loaded from ImageBytes.data by dragging a finger over it,
 * with pinch gestures handed to the zoomable TouchImageView. onCreate decodes and shrinks the
 * image into workingBitmap and draws it onto displayBitmap through displayCanvas. Each finger
 * stroke is drawn as a transparent line with the SRC transfer mode, so the pixels under it are
 * replaced by transparency. Finished strokes are kept in strokePaths and strokeWidths so that
 * redrawStrokes can rebuild the displayed image from workingBitmap. When that history reaches
 * undoLimit, the oldest stroke is drawn permanently into workingBitmap.
 */
package com.lanrenia.hsmtjcbm.wastickers.ImageEraser

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import com.lanrenia.hsmtjcbm.wastickers.Base.BaseActivity
import com.tktk.tokvdo.R

import app.ads2.ImageBytes
import app.eraser.RedoClickListener
import app.eraser.SaveBitmapClickListener
import app.eraser.UndoClickListener

import java.util.Vector

class ImageEraserActivity : BaseActivity() {

    /**
     * Vertical distance in screen pixels, from 0 to 350, subtracted from the touch y before
     * erasing. It is also passed to brushView.
     */
    var offset: Int = 0
    /**
     * Set once a stroke has pointLimit move events. From then on, extra fingers no longer cancel
     * the stroke or switch to zoom.
     */
    var pathFull = false
    /**
     * Becomes true once any move of the current stroke lands strictly inside displayBitmap. Only
     * such strokes are saved to the history when the finger lifts.
     */
    var strokeInBounds = false
    var pointCount: Int = 0
    lateinit var brushView: BrushImageView
    /**
     * Brush width in bitmap pixels for the current stroke. It is brushSize divided by the zoom at
     * ACTION_DOWN.
     */
    var scaledStrokeWidth: Int = 0
    lateinit var drawingImageView: TouchImageView
    var screenWidth: Int = 0
    lateinit var widthSeekBar: SeekBar
    var containerHeight: Int = 0
    var touchX: Float = 0.toFloat()
    var touchY: Float = 0.toFloat()
    var displayBitmap: Bitmap? = null
    var workingBitmap: Bitmap? = null
    var sourceBitmap: Bitmap? = null
    var scaledBitmap: Bitmap? = null
    var displayCanvas: Canvas? = null
    var screenSize: Point? = null
    var currentPath: Path? = null
    val pointLimit = 20
    lateinit var imageViewContainer: RelativeLayout
    lateinit var offsetSeekBar: SeekBar
    val undoLimit = 10
    lateinit var topBar: LinearLayout
    lateinit var doneButton: ImageView
    var brushSize = 70f
    /**
     * strokePaths and strokeWidths are parallel lists, so index i of each describes the same
     * stroke. Both must be added to and removed from together.
     */
    val strokePaths = ArrayList<Path>()
    /**
     * Redo history, kept in parallel with redoWidths. Starting any new stroke clears both lists.
     */
    val redoPaths = ArrayList<Path>()
    val strokeWidths = Vector<Int>()
    val redoWidths = Vector<Int>()
    lateinit var undoButton: ImageView
    var touchState = NO_MODE
    lateinit var redoButton: ImageView


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.stk_imageeraseractivity)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        currentPath = Path()
        screenSize = Point()
        windowManager.defaultDisplay.getSize(screenSize)
        drawingImageView = findViewById<View>(R.id.drawingImageView) as TouchImageView
        brushView = findViewById<View>(R.id.brushContainingView) as BrushImageView
        topBar = findViewById<View>(R.id.ll_top_bar) as LinearLayout
        imageViewContainer = findViewById<View>(R.id.rl_image_view_container) as RelativeLayout
        undoButton = findViewById<View>(R.id.iv_undo) as ImageView
        redoButton = findViewById<View>(R.id.iv_redo) as ImageView
        doneButton = findViewById<View>(R.id.iv_done) as ImageView
        offsetSeekBar = findViewById<View>(R.id.sb_offset) as SeekBar
        widthSeekBar = findViewById<View>(R.id.sb_width) as SeekBar
        // The container takes the screen height minus the top bar. The larger side of the image is
        // later fitted to it or to the screen width.
        imageViewContainer.layoutParams.height = screenSize!!.y - topBar.layoutParams.height
        screenWidth = screenSize!!.x
        containerHeight = imageViewContainer.layoutParams.height
        undoButton.setOnClickListener(UndoClickListener(this))
        redoButton.setOnClickListener(RedoClickListener(this))
        doneButton.setOnClickListener(SaveBitmapClickListener(this))
        drawingImageView.setOnTouchListener(EraserTouchListener())
        widthSeekBar.max = 150
        widthSeekBar.progress = (brushSize - 20f).toInt()
        widthSeekBar.setOnSeekBarChangeListener(BrushSizeListener())
        offsetSeekBar.max = 350
        offsetSeekBar.progress = offset
        offsetSeekBar.setOnSeekBarChangeListener(OffsetSeekListener())
        // offset is still 0 here, so the whole byte array is decoded.
        val data = ImageBytes.data
        if (data != null) {
            sourceBitmap = BitmapFactory.decodeByteArray(data,offset,data.size)
        }
        // If there is no data, or it cannot be decoded, the activity closes before any bitmap or
        // canvas is set up.
        if (sourceBitmap == null) {
            finish()
            Toast.makeText(this@ImageEraserActivity, "Not Found Image...", Toast.LENGTH_SHORT).show()
            return
        }
        if (scaledBitmap != null) {
            scaledBitmap!!.recycle()
            scaledBitmap = null
        }
        if (displayBitmap != null) {
            displayBitmap!!.recycle()
            displayBitmap = null
        }
        displayCanvas = null
        val sourceWidth = sourceBitmap!!.width.toFloat()
        val sourceHeight = sourceBitmap!!.height.toFloat()
        var newWidth: Float
        var newHeight: Float
        // Wide images are fitted to the screen width, and all others to the container height,
        // keeping the aspect ratio. For example, a 2000x1000 source on a 1080-wide screen becomes
        // 1080x540.
        if (sourceWidth > sourceHeight) {
            newWidth = screenWidth.toFloat()
            newHeight = newWidth * sourceHeight / sourceWidth
        } else {
            newHeight = containerHeight.toFloat()
            newWidth = newHeight * sourceWidth / sourceHeight
        }
        // The image is only ever shrunk. If the fitted size would be larger than the source in
        // either dimension, the source is used unchanged.
        if ((newWidth <= sourceWidth) && (newHeight <= sourceHeight)) {
            val scaledBitmap = Bitmap.createBitmap(
                newWidth.toInt(),
                newHeight.toInt(),
                Bitmap.Config.ARGB_8888)
            val canvas = Canvas(scaledBitmap)
            val scale = newWidth / sourceWidth
            val matrix = Matrix()
            // The translation works out to about 0 in both branches, because scale equals
            // newHeight/sourceHeight. In the example above, (540 - 1000*0.54)/2 = 0.
            matrix.postTranslate(0f,(newHeight - sourceHeight * scale) / 2f)
            matrix.preScale(scale,scale)
            val paint = Paint()
            paint.isFilterBitmap = true
            canvas.drawBitmap(sourceBitmap!!,matrix,paint)
            this.scaledBitmap = scaledBitmap
        } else {
            this.scaledBitmap = sourceBitmap
        }
        // workingBitmap is a mutable copy holding the image plus any strokes baked in beyond the
        // undo limit. displayBitmap is what the view shows.
        workingBitmap = scaledBitmap!!.copy(Bitmap.Config.ARGB_8888,true)
        displayBitmap = Bitmap.createBitmap(
            workingBitmap!!.width,
            workingBitmap!!.height,
            Bitmap.Config.ARGB_8888)
        displayCanvas = Canvas(displayBitmap!!)
        displayCanvas!!.drawBitmap(workingBitmap!!,0f,0f,null)
        drawingImageView.setImageBitmap(displayBitmap)
        undoButton.isEnabled = false
        redoButton.isEnabled = false
        strokePaths.clear()
        strokeWidths.clear()
        redoPaths.clear()
        redoWidths.clear()
        drawingImageView.setPan(false)
        brushView.invalidate()
        // Places the brush indicator at the centre of the screen.
        updateBrush((screenSize!!.x /2).toFloat(),(screenSize!!.y / 2).toFloat())
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (displayCanvas != null) {
            // Redraws the history onto displayBitmap one last time before every bitmap is
            // recycled.
            redrawStrokes()
        }
        if (workingBitmap != null) {
            workingBitmap!!.recycle()
            workingBitmap = null
        }
        if (sourceBitmap != null) {
            sourceBitmap!!.recycle()
            sourceBitmap = null
        }
        if (scaledBitmap != null) {
            scaledBitmap!!.recycle()
            scaledBitmap = null
        }
        if (displayBitmap != null) {
            displayBitmap!!.recycle()
            displayBitmap = null
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) { super.onSaveInstanceState(savedInstanceState) }

    override fun onStop() { super.onStop() }

    internal inner class BrushSizeListener : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Maps progress 0..150 to brush sizes 20..170. The initial progress of 50 in onCreate
            // matches the default of 70.
            brushSize = (progress + 20).toFloat()
            brushView.setWidth(brushSize / 2f)
            brushView.invalidate()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    /**
     * Rebuilds the displayed image: clears displayCanvas, copies workingBitmap back, then replays
     * every stored stroke at its own width. Strokes that are no longer in strokePaths, such as
     * undone ones, simply disappear. It also discards a half-drawn stroke that was only painted
     * onto displayBitmap.
     */
    fun redrawStrokes() {
        displayCanvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        displayCanvas!!.drawBitmap(workingBitmap!!,0f,0f,null)
        for (i in strokePaths.indices) {
            val width = strokeWidths[i]
            val strokePaint = Paint()
            strokePaint.color = Color.TRANSPARENT
            strokePaint.style = Paint.Style.STROKE
            strokePaint.isAntiAlias = true
            strokePaint.strokeJoin = Paint.Join.ROUND
            strokePaint.strokeCap = Paint.Cap.ROUND
            // SRC writes the paint's transparent colour straight into the pixels instead of
            // blending, which is what erases them.
            strokePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
            strokePaint.strokeWidth = width.toFloat()
            displayCanvas!!.drawPath(strokePaths[i], strokePaint)
        }
        drawingImageView.invalidate()
    }

    internal inner class OffsetSeekListener : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Moves brushView.centery by the change in offset rather than the new value. For
            // example, going from 40 to 100 moves it by 60, so the indicator stays in step without
            // a touch event.
            offset = progress
            val offsetVal = (offset - brushView.offset)
            brushView.centery += offsetVal
            brushView.offset = offset
            brushView.invalidate()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    /**
     * Takes screen coordinates, not bitmap coordinates. The brush width passed on is half of
     * brushSize.
     */
    fun updateBrush(nx: Float, ny: Float) {
        brushView.offset = offset
        brushView.centerx = nx
        brushView.centery = ny
        brushView.setWidth(brushSize / 2f)
        brushView.invalidate()
    }

    internal inner class EraserTouchListener : View.OnTouchListener {

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val action = event.action
            // A second finger before the stroke is full abandons the partial stroke. If any points
            // were drawn, the display is rebuilt from the history and the path is emptied. The
            // event then goes to the view for pan and zoom.
            if (event.pointerCount != 1 && !pathFull) {
                if (pointCount > 0) {
                    redrawStrokes()
                    currentPath!!.reset()
                    pointCount = 0
                }
                drawingImageView.onTouchEvent(event)
                touchState = ZOOM_MODE
            } else if (action == MotionEvent.ACTION_DOWN) {
                strokeInBounds = false
                drawingImageView.onTouchEvent(event)
                touchState = TOUCH_MODE
                pointCount = 0
                pathFull = false
                var eventX = event.x
                var eventY = event.y
                val zoom = drawingImageView.currentZoom
                // Converts screen coordinates to bitmap coordinates: subtract offset from y,
                // subtract the view translation, then divide by zoom. For example, x=500, tf.x=100
                // and zoom=2 give bitmap x 200.
                eventY -= offset
                if (redoPaths.size > 0) {
                    redoButton.isEnabled = false
                    redoPaths.clear()
                    redoWidths.clear()
                }
                val tf = drawingImageView.transForm
                eventX -= tf!!.x
                eventY -= tf.y
                eventX /= zoom
                eventY /= zoom
                val ix = eventX.toInt()
                val iy = eventY.toInt()
                currentPath!!.moveTo(ix.toFloat(),iy.toFloat())
                // The width is fixed for the whole stroke, so the erased line looks brushSize wide
                // on screen. For example, 70/2 gives 35 bitmap pixels at zoom 2.
                scaledStrokeWidth = (brushSize / zoom).toInt()
                updateBrush(event.x,event.y)
            } else if (action == MotionEvent.ACTION_MOVE) {
                if (touchState == TOUCH_MODE) {
                    touchX = event.x
                    touchY = event.y
                    updateBrush(touchX,touchY)
                    val bitmap = displayBitmap
                    val nx = touchX
                    val ny = touchY
                    // Counts moves only up to pointLimit. Reaching it sets pathFull, so later
                    // multi-touch cannot cancel a long stroke.
                    if (pointCount < pointLimit) {
                        pointCount++
                        if (pointCount == pointLimit) {
                            pathFull = true
                        }
                    }
                    val zoom = drawingImageView.currentZoom
                    val transYVal = ny - offset
                    val tf = drawingImageView.transForm
                    val transXVal = nx - tf!!.x
                    val tx = transXVal/zoom
                    // Same mapping as ACTION_DOWN, with the translation subtracted before dividing
                    // by zoom.
                    val ty = transYVal - tf.y
                    val ix = tx.toInt()
                    val iy = (ty/zoom).toInt()
                    // The bounds test is strict, so a point on row 0 or column 0 does not count as
                    // inside.
                    if (!strokeInBounds) {
                        if (ix > 0) {
                            if (ix < bitmap!!.width) {
                                if (iy > 0) {
                                    if (iy < bitmap.height) {
                                        strokeInBounds = true
                                    }
                                }
                            }
                        }
                    }
                    currentPath!!.lineTo(ix.toFloat(),iy.toFloat())
                    val strokePaint = Paint()
                    strokePaint.strokeWidth = scaledStrokeWidth.toFloat()
                    strokePaint.color = Color.TRANSPARENT
                    strokePaint.style = Paint.Style.STROKE
                    strokePaint.isAntiAlias = true
                    strokePaint.strokeJoin = Paint.Join.ROUND
                    strokePaint.strokeCap = Paint.Cap.ROUND
                    strokePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                    // The whole growing path is redrawn on each move directly onto displayBitmap.
                    // It is not added to the history until the finger lifts.
                    displayCanvas!!.drawPath(currentPath!!,strokePaint)
                    drawingImageView.invalidate()
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                if (touchState == TOUCH_MODE) {
                    if (strokeInBounds) {
                        // History is full: bake the oldest stroke into the working bitmap
                        if (strokePaths.size >= undoLimit) {
                            val combineCanvas = Canvas(workingBitmap!!)
                            for (i in 0..0) {
                                val width = strokeWidths[i]
                                val strokePaint = Paint()
                                strokePaint.color = Color.TRANSPARENT
                                strokePaint.style = Paint.Style.STROKE
                                strokePaint.isAntiAlias = true
                                strokePaint.strokeJoin = Paint.Join.ROUND
                                strokePaint.strokeCap = Paint.Cap.ROUND
                                strokePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                                strokePaint.strokeWidth = width.toFloat()
                                combineCanvas.drawPath(strokePaths[i], strokePaint)
                            }
                            strokePaths.removeAt(0)
                            strokeWidths.removeAt(0)
                        }
                        // Undo becomes enabled when the first stroke enters an empty history.
                        if (strokePaths.size == 0) {
                            undoButton.isEnabled = true
                            redoButton.isEnabled = false
                        }
                        strokeWidths.add(scaledStrokeWidth)
                        strokePaths.add(currentPath!!)
                        // A fresh Path is needed because the stored one is now owned by
                        // strokePaths, and resetting it would erase the history entry.
                        currentPath = Path()
                    }
                }
                // Resets the stroke state on every lift, whether or not the stroke was saved.
                pathFull = false
                pointCount = 0
                touchState = NO_MODE
            }
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                touchState = NO_MODE
            }
            // Always consumes the event. Zoom events reach the view only through the explicit
            // onTouchEvent calls above.
            return true
        }
    }

    companion object {
        /**
         * Touch states: NO_MODE ignores moves, TOUCH_MODE draws a stroke, and ZOOM_MODE leaves
         * moves to the view.
         */
        const val NO_MODE = 0
        private val TOUCH_MODE = 1
        private val ZOOM_MODE = 2
    }
}
