/*
 * Plays a lottery-draw animation as this view's background. startAnimation shuffles each inclusive
 * range, keeps the drawn numbers sorted descending at the front, and hands copies to the
 * BallAnimationDrawable. The drawable then redraws itself every 16 ms and derives each phase from
 * the time since start: expanding rings, undrawn numbers flung out from the center, and drawn
 * balls pushed out to a circle and rotated until each passes the left horizontal, after which it
 * flies into its slot in one or two rows near the bottom. The color scheme must be set before the
 * counts, and the view must be laid out before startAnimation.
 */
package co.taltevio.mloterija.ui.generator.random;

import co.taltevio.mloterija.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import unnamed.ColorScheme;
import unnamed.ColorTools;
import androidx.core.content.ContextCompat;
import unnamed.DimenResolver;
import unnamed.FontLoader;
import unnamed.FontWeight;
import unnamed.Selection;

public class RandomNumberAnimationView extends View {
    /**
     * Holds the whole main range after fillNumbers: the drawn numbers first, in descending order,
     * then the undrawn ones in shuffled order.
     */
    private final ArrayList<Integer> mainNumbers = new ArrayList<>();
    private final ArrayList<Integer> extraNumbers = new ArrayList<>();
    /**
     * Inclusive bounds stored as x = min and y = max, not as a point on screen.
     */
    private Point mainRange;
    private Point extraRange;
    private int mainCount;
    private int extraCount;
    /**
     * Captured once after the first layout; layoutBalls places the final rows with these, so an
     * animation started before layout positions balls against a size of zero.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Index of the first leftover ball still in flight; drawLeftover advances it and setNumbers
     * resets it to zero.
     */
    private int animStartIndex;
    private BallAnimationDrawable ballDrawable;
    private AnimationEndListener listener;

    public RandomNumberAnimationView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RandomNumberAnimationView(final Context context, @Nullable final AttributeSet attrs,
                                     final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayoutListener();
    }

    /**
     * The drawable adds 32 dp to this height and lifts the final rows of balls by the sum.
     */
    public void setButtonLayoutHeight(float height) {
        ballDrawable.setOffsetY(height);
    }

    /**
     * Each getter returns the drawable's own Paint, so changes show on the next frame; applyColors
     * overwrites these colors whenever the counts are set.
     */
    public Paint getLeftoverBallPaint() {
        return ballDrawable.leftoverBallPaint;
    }

    public Paint getTextPaint() {
        return ballDrawable.textPaint;
    }

    public Paint getBallPaint() {
        return ballDrawable.ballPaint;
    }

    public Paint getExtraBallPaint() {
        return ballDrawable.extraBallPaint;
    }

    public Paint getExtraLeftoverBallPaint() {
        return ballDrawable.extraLeftoverBallPaint;
    }

    public Paint getExtraTextPaint() {
        return ballDrawable.extraTextPaint;
    }

    public void setMainRange(int min, int max) {
        mainRange = new Point(min, max);
    }

    public void setExtraRange(int min, int max) {
        extraRange = new Point(min, max);
    }

    public void setPrimaryColorScheme(ColorScheme colorScheme) {
        ballDrawable.setColorScheme(colorScheme);
    }

    /**
     * The drawable applies the color scheme here, so setPrimaryColorScheme has to be called first.
     */
    public void setCounts(int main, int extra) {
        mainCount = main;
        extraCount = extra;
        ballDrawable.setCounts(main, extra);
    }

    /**
     * Reversing the descending front of each list gives ascending order, e.g. drawn 31, 17, 4
     * becomes 4, 17, 31. Because subList is a view, the reversal also reorders mainNumbers and
     * extraNumbers in place, so each further call flips that order again.
     */
    public Selection getCombinationData() {
        List<Integer> main = mainNumbers.subList(0, mainCount);
        Collections.reverse(main);
        Selection data;
        if (extraCount > 0) {
            List<Integer> extra = extraNumbers.subList(0, extraCount);
            Collections.reverse(extra);
            data = new Selection(main, extra, true);
        } else {
            data = new Selection(main, true);
        }
        return data;
    }

    private void generateNumbers() {
        fillNumbers(mainNumbers, mainRange, mainCount);
        if (extraCount > 0) {
            fillNumbers(extraNumbers, extraRange, extraCount);
        }
    }

    /**
     * The drawable is created here, before any setter can reach it, and set as background so the
     * view becomes its callback, which scheduleSelf and invalidateSelf need to reach the view.
     */
    private void setupLayoutListener() {
        ballDrawable = new BallAnimationDrawable();
        setBackground(ballDrawable);

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the size is recorded only for the first layout; later size
                // changes are not picked up.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                viewWidth = getWidth();
                viewHeight = getHeight();
            }
        });
    }

    /**
     * Example: range (1, 39) and drawnCount 7 gives the values 1 to 39, shuffled, whose first
     * seven are then sorted and reversed in place into descending order. A drawnCount larger than
     * the range size makes subList throw.
     */
    private void fillNumbers(List<Integer> list, Point range, int drawnCount) {
        list.clear();
        for (int i = 0; i < range.y - range.x + 1; i++) {
            list.add(range.x + i);
        }
        Collections.shuffle(list);
        List<Integer> drawnNumbers = list.subList(0, drawnCount);
        // drawnNumbers is a view on the front of list, so sorting and reversing it reorders list
        // itself.
        Collections.sort(drawnNumbers);
        Collections.reverse(drawnNumbers);
        for (int i = 0; i < drawnNumbers.size(); i++) {
            list.set(i, drawnNumbers.get(i));
        }
    }

    /**
     * Only centerY is moved into this view's space, by removing the visible top from
     * getGlobalVisibleRect and adding back the bottom padding; centerX is used as given. The
     * setters run before setNumbers because it reads the center, ring radius and circle distance
     * when it builds and lays out the balls.
     */
    public void startAnimation(float centerX, float centerY, float totalWidth, float ballRadius,
                               AnimationEndListener listener) {
        this.listener = listener;
        generateNumbers();
        Rect outRect = new Rect();
        getGlobalVisibleRect(outRect);
        centerY -= (outRect.top - getPaddingBottom());
        ballDrawable.setCenter(centerX, centerY);
        // The ring radius is the distance from the center to the point (totalWidth, ballRadius),
        // so the ballRadius argument acts as a y coordinate; e.g. center (100, 300) and point
        // (400, 700) give hypot(300, 400) = 500.
        ballDrawable.setBallRadius((float) Math.hypot(totalWidth - centerX, ballRadius - centerY));
        ballDrawable.setTotalWidth(totalWidth - centerX);
        // Copies are passed because setNumbers removes numbers from its lists; the originals stay
        // whole for getCombinationData.
        ballDrawable.setNumbers((ArrayList<Integer>) mainNumbers.clone(),
                (ArrayList<Integer>) extraNumbers.clone());
    }

    /**
     * pause records the time and resume moves every winner timestamp forward by the pause length,
     * so winner flights continue from where they were; the frame loop itself keeps running.
     */
    public void pause() {
        ballDrawable.markPaused();
    }

    public void resume() {
        ballDrawable.shiftTimestamps();
    }

    public void reset() {
        // Stops the loop and clears the balls so the view draws nothing until the next
        // startAnimation.
        ballDrawable.clearBalls();
    }

    /**
     * One numbered ball kept in polar form around the drawable's center: for startPolar,
     * currentPolar and polarPosition alike, x is the distance and y the angle in radians.
     */
    private class Ball {
        /**
         * True for balls built from the extra list; drawBall then picks the extra paints.
         */
        private final boolean isMain;
        /**
         * True for drawn balls and false for leftovers; it picks the full paint over the leftover
         * paint.
         */
        private final boolean isExtra;
        private final PointF startPolar;
        private final PointF currentPolar;
        /**
         * Drawing radius of the ball, read from ball_border_width, not a polar distance.
         */
        private final float ballRadius;
        /**
         * Final resting place, set by layoutBalls from a Cartesian offset to the center; getStartX
         * and getStartY read its distance and angle.
         */
        private PointF polarPosition;
        private int number;
        /**
         * Filled on the first draw; the number is not changed after construction, so the measured
         * bounds stay valid.
         */
        private Rect textBounds = null;

        private Ball(int number, float distance, float angle, boolean isMain, boolean isExtra) {
            ballRadius = DimenResolver.getDimension(getContext(), R.dimen.ball_border_width);
            this.number = number;
            this.isMain = isMain;
            this.isExtra = isExtra;
            startPolar = new PointF(distance, angle);
            currentPolar = new PointF(distance, angle);
        }

        void setPosition(float x, float y) {
            // Converts the offset to polar form: e.g. (-300, 400) gives distance 500 and angle
            // atan2(400, -300), about 2.21 rad.
            polarPosition = new PointF((float) Math.hypot(x, y), (float) Math.atan2(y, x));
        }

        public void addAngle(float angle) {
            currentPolar.y += angle;
        }

        /**
         * draw3 keeps the ball's center at least one diameter right of the left edge, while
         * drawReversed lets it go up to one diameter past that edge.
         */
        public void draw3(Canvas canvas, float centerX, float centerY) {
            drawBall(canvas, centerX, centerY, ballRadius * 2);
        }

        public void drawReversed(Canvas canvas, float centerX, float centerY) {
            drawBall(canvas, centerX, centerY, -ballRadius * 2);
        }

        public float getAngle() {
            return currentPolar.y;
        }

        private float getX(float centerX) {
            return (float) (centerX + (currentPolar.x * Math.cos(currentPolar.y)));
        }

        private float getY(float centerY) {
            // Bottom padding is subtracted here to match drawCircle, which lifts the rings by the
            // same amount.
            return (float) (centerY + (currentPolar.x * Math.sin(currentPolar.y))) - getPaddingBottom();
        }

        public float getStartY() {
            return polarPosition.y;
        }

        public float getStartX() {
            return polarPosition.x;
        }

        private void drawBall(Canvas canvas, float centerX, float centerY, float xOffset) {
            Paint textPaint;
            Paint ballPaint;
            if (isMain) {
                textPaint = getExtraTextPaint();
                ballPaint = isExtra ? getExtraBallPaint() : getExtraLeftoverBallPaint();
            } else {
                textPaint = getTextPaint();
                ballPaint = isExtra ? getBallPaint() : getLeftoverBallPaint();
            }

            // disable x to be < 0
            float mX = Math.max(getX(centerX), xOffset);
            float mY = getY(centerY);
            String number = String.valueOf(this.number);

            canvas.drawCircle(mX, mY, ballRadius, ballPaint);
            if (textBounds == null) {
                textBounds = new Rect();
                textPaint.getTextBounds(number, 0, number.length(), textBounds);
            }
            // Subtracting the bounds' exact center puts the text's visual center on the ball's
            // center, since drawText positions by the baseline.
            canvas.drawText(number, mX - textBounds.exactCenterX(),
                    mY - textBounds.exactCenterY(), textPaint);
        }

        /**
         * Returns the starting distance, not the current one, so the animations that scale or
         * blend from it each frame do not compound.
         */
        private float getRadius() {
            return startPolar.x;
        }

        public void setAngle(float angle) {
            currentPolar.y = angle;
        }

        public void setRadius(float radius) {
            currentPolar.x = radius;
        }
    }

    /**
     * Drives the whole animation as the view's background: start stamps the start time, run
     * invalidates and reschedules itself every 16 ms until stop, and each draw computes the frame
     * from the time elapsed since start.
     */
    public class BallAnimationDrawable extends Drawable implements Animatable, Runnable, Drawable.Callback {
        private final Paint strokePaint = new Paint();
        private final Paint leftoverBallPaint;
        private final Paint textPaint;
        private final Paint ballPaint;
        private final Paint extraBallPaint;
        private final Paint extraLeftoverBallPaint;
        private final Paint extraTextPaint;
        /**
         * Radius the expanding rings start from.
         */
        private final float minBallRadius;
        /**
         * Used as the ball radius throughout, so a ball's diameter is twice this value.
         */
        private float ballBorderWidth;
        private float ballSpacing;
        private Ball[] balls;
        /**
         * Final radius of the expanding rings, and the distance at which leftover balls stop being
         * drawn.
         */
        private float ballRadius;
        private float centerX;
        private float centerY;
        private Ball[] leftoverBalls;
        private int mainBallCount;
        private int extraBallCount;
        private long animStartTime;
        /**
         * Sine of the leading ball's angle in the previous frame, used to detect its crossing.
         */
        private double lastSin;
        private float offsetY;
        /**
         * Smallest angle allowed between neighbouring rotating balls, computed in setTotalWidth.
         */
        private float minBallGap;
        /**
         * Radius of the circle the drawn balls rotate on, and the distance winners fly in from.
         */
        private float maxBallDistance;
        /**
         * Index of the ball leading the rotation, which always equals the number of entries in
         * winTimestamps, as both are increased and cleared together.
         */
        private int crossedCount = 0;
        private ColorScheme colorScheme;
        /**
         * Uptime at which each drawn ball crossed, in ball order; a ball with an entry is animated
         * by drawWinners instead of drawBalls.
         */
        private List<Long> winTimestamps = new ArrayList<>();
        private long pauseTime;

        private BallAnimationDrawable() {
            minBallRadius = getResources().getDimension(R.dimen.number_ball_size);
            ballBorderWidth = DimenResolver.getDimension(getContext(), R.dimen.ball_border_width);
            ballSpacing = DimenResolver.getDimension(getContext(), R.dimen.number_spacing);
            strokePaint.setAntiAlias(true);
            strokePaint.setDither(true);
            strokePaint.setColor(ContextCompat.getColor(getContext(), R.color.ball_stroke));
            strokePaint.setStyle(Paint.Style.STROKE);
            // A width of 0 draws a hairline until drawCircle sets a real width.
            strokePaint.setStrokeWidth(0.0f);

            int ballPaintColor = ContextCompat.getColor(getContext(), R.color.colorAccent);

            ballPaint = new Paint();
            ballPaint.setAntiAlias(true);
            ballPaint.setDither(true);
            ballPaint.setColor(ballPaintColor);
            ballPaint.setStyle(Paint.Style.FILL);

            // The other ball paints start as copies of ballPaint; applyColors later gives them
            // their own colors.
            leftoverBallPaint = new Paint(ballPaint);
            extraBallPaint = new Paint(ballPaint);
            extraLeftoverBallPaint = new Paint(ballPaint);

            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setDither(true);
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.ball_text));
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextSize(TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources()
                            .getDisplayMetrics()));
            textPaint.setTypeface(FontLoader.getFont(getContext(), FontWeight.EXTRA_BOLD));

            extraTextPaint = new Paint(textPaint);
        }

        public void setTotalWidth(float maxBallDistance) {
            // Shrinks the circle by one ball diameter, then turns the needed chord (one diameter
            // plus spacing) into an angle: gap = 2·asin(chord / 2R). Example: border 16, spacing 8
            // and R 200 give 2·asin(0.1), about 0.2 rad. A chord longer than 2R yields NaN.
            this.maxBallDistance = maxBallDistance - ballBorderWidth * 2;
            float minBallHypotenuse = (ballSpacing + 2 * ballBorderWidth) / (2 *
                    this.maxBallDistance);
            minBallGap = (float) (Math.asin(minBallHypotenuse) * 2);
        }

        public void setOffsetY(float offsetY) {
            // Adds 32 dp of margin below the lowest row.
            this.offsetY = offsetY + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32,
                    getResources().getDisplayMetrics());
        }

        public void setCenter(float centerX, float centerY) {
            this.centerX = centerX;
            this.centerY = centerY;
        }

        public void setNumbers(ArrayList<Integer> main, ArrayList<Integer> extra) {
            Random random = new Random();

            balls = new Ball[getBallCount()];

            // Each drawn ball gets its own slot, with angle in [2i·seg, (2i+1)·seg) and seg = π /
            // max(count, 7); e.g. 6 balls give seg = π/7, so ball 2 starts between 1.80 and 2.24
            // rad. Start angles stay below 2π for any count.
            float maxSegment = (float) Math.PI / Math.max(getBallCount(), 7);
            for (int i = 0; i < getBallCount(); i++) {
                // Start distance lies in (maxBallDistance − one diameter, maxBallDistance].
                float dist = maxBallDistance - ballBorderWidth * 2 * random.nextFloat();
                float angle = random.nextFloat() * maxSegment + i * maxSegment * 2;
                // The first extraBallCount slots take extras and the rest take main numbers, each
                // removed from the front so they come largest first; since layoutBalls puts slot 0
                // rightmost, a single row reads main numbers then extras, each ascending left to
                // right.
                if (i < extraBallCount) {
                    balls[i] = new Ball(extra.remove(0), dist, angle, true, true);
                } else {
                    balls[i] = new Ball(main.remove(0), dist, angle, false, true);
                }
            }

            // What remains in the copies becomes the leftover balls, extras first; their start
            // distance is the ring radius, which drawLeftover scales up from zero.
            leftoverBalls = new Ball[main.size() + extra.size()];

            maxSegment = (float) (Math.PI / 6);
            for (int i = 0; i < leftoverBalls.length; i++) {
                float dist = ballRadius;
                // Leftover angles climb by π/6 per ball, so each group of twelve completes another
                // turn and getLeftoverProgress delays that group by another 100 ms.
                float angle = random.nextFloat() * maxSegment + i * maxSegment;
                if (i < extra.size()) {
                    leftoverBalls[i] = new Ball(extra.get(i), dist, angle, true, false);
                } else {
                    leftoverBalls[i] = new Ball(main.get(i - extra.size()), dist, angle, false,
                            false);
                }
            }

            animStartIndex = 0;
            layoutBalls();

            // start resets the clock, so every phase of the timeline begins with this call.
            start();
        }

        public void setColorScheme(ColorScheme colorScheme) {
            this.colorScheme = colorScheme;
        }

        /**
         * Runs whenever the counts change and needs a color scheme already set. Without extras,
         * drawn balls use the scheme's ball and text colors; with extras, main balls take the
         * primary color and the ball_text resource while extra balls take the scheme's ball
         * colors. Each leftover paint uses its ball color at half alpha.
         */
        public void applyColors() {
            if (extraBallCount == 0) {
                ballDrawable.strokePaint.setColor(
                        ContextCompat.getColor(getContext(), colorScheme.getPrimaryColor()));

                ballDrawable.ballPaint.setColor(
                        ContextCompat.getColor(getContext(), colorScheme.getBallColor()));

                ballDrawable.textPaint.setColor(
                        ContextCompat.getColor(getContext(), colorScheme.getBallTextColor()));

                ballDrawable.leftoverBallPaint.setColor(ColorTools
                        .withAlpha(ContextCompat.getColor(getContext(), colorScheme.getBallColor()), 0.5f));
            } else {
                ballDrawable.strokePaint.setColor(
                        ContextCompat.getColor(getContext(), colorScheme.getPrimaryColor()));

                ballDrawable.ballPaint.setColor(
                        ContextCompat.getColor(getContext(), colorScheme.getPrimaryColor()));

                ballDrawable.textPaint.setColor(
                        ContextCompat.getColor(getContext(), R.color.ball_text));

                ballDrawable.leftoverBallPaint.setColor(ColorTools
                        .withAlpha(ContextCompat.getColor(getContext(), colorScheme.getPrimaryColor()), 0.5f));

                ballDrawable.extraBallPaint.setColor(
                        ContextCompat.getColor(getContext(), colorScheme.getBallColor()));

                ballDrawable.extraTextPaint.setColor(
                        ContextCompat.getColor(getContext(), colorScheme.getBallTextColor()));

                ballDrawable.extraLeftoverBallPaint.setColor(ColorTools
                        .withAlpha(ContextCompat.getColor(getContext(), colorScheme.getBallColor()), 0.5f));
            }
        }

        private void layoutBalls() {
            // With more than 7 balls, the final positions use two rows: the first row takes the
            // larger half of all balls. Main and extra balls are both split across the rows, so
            // every ball is positioned in this branch.
            if (extraBallCount + mainBallCount > 7) {
                // The first row takes the larger half: 9 balls give 5 and 4.
                int firstRowCount = getBallCount() / 2 + (getBallCount() % 2);
                int secondRowCount = getBallCount() - firstRowCount;

                float rowWidth1 = getRowWidth(firstRowCount);
                float rowWidth2 = getRowWidth(secondRowCount);

                // Centers the row horizontally and starts at the center of its rightmost ball,
                // stepping left one diameter plus spacing per ball; e.g. width 1000 and row width
                // 400 start at 700 minus the radius.
                float xPos = (viewWidth - (viewWidth - rowWidth1) / 2) - ballBorderWidth;
                // The bottom row sits above offsetY, and positions are stored relative to the ring
                // center.
                float yPos = viewHeight - offsetY - ballBorderWidth - ballSpacing;

                int index = 0;
                for (int i = 0; i < firstRowCount; i++) {
                    balls[index++].setPosition(xPos - centerX, yPos - centerY);

                    xPos -= ballBorderWidth * 2 + ballSpacing;
                }

                xPos = (viewWidth - (viewWidth - rowWidth2) / 2) - ballBorderWidth;
                // The second row goes one ball pitch higher.
                yPos -= ballBorderWidth * 2 + ballSpacing;
                for (int i = 0; i < secondRowCount; i++) {
                    balls[index++].setPosition(xPos - centerX, yPos - centerY);

                    xPos -= ballBorderWidth * 2 + ballSpacing;
                }
            } else {
                float rowWidth = getRowWidth(extraBallCount + mainBallCount);
                float xPos = (viewWidth - (viewWidth - rowWidth) / 2) - ballBorderWidth;
                float yPos = viewHeight - offsetY - ballBorderWidth - ballSpacing;

                for (int i = 0; i < extraBallCount + mainBallCount; i++) {
                    balls[i].setPosition(xPos - centerX, yPos - centerY);

                    xPos -= ballBorderWidth * 2 + ballSpacing;
                }
            }
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            drawFrame(canvas, SystemClock.uptimeMillis() - animStartTime);
        }

        /**
         * From start, the first ring grows over 0 to 300 ms and a second over 150 to 450 ms,
         * leftovers fly out from 150 ms, and drawn balls move out over 150 to 550 ms, hold until
         * 670 ms and then rotate. Layers are painted in that order with winners before rotating
         * balls, so rotating balls cover winners.
         */
        private void drawFrame(Canvas canvas, long elapsedTimeMillis) {
            if (balls == null) {
                return;
            }

            float circleProgress = getCircleProgress(elapsedTimeMillis);
            drawCircle(canvas, circleProgress);

            float circleProgress2 = getCircleProgress(elapsedTimeMillis - 150);
            drawCircle(canvas, circleProgress2);

            if (leftoverBalls != null && leftoverBalls.length > animStartIndex) {
                drawLeftover(canvas, elapsedTimeMillis);
            }

            if (!winTimestamps.isEmpty()) {
                drawWinners(canvas);
            }

            float textProgress = getTextProgress(elapsedTimeMillis);
            drawBalls(canvas, textProgress);
        }

        private void drawBalls(Canvas canvas, float progress) {
            if (progress < 0) {
                return;
            }

            // Over these 400 ms each ball's distance is its start distance times progress, so it
            // moves straight out from the center.
            if (progress <= 1) {
                for (Ball b : balls) {
                    b.setRadius(b.getRadius() * progress);
                    b.draw3(canvas, centerX, centerY);
                }
            } else {
                // The extra 0.3 of progress, 120 ms, is a pause before rotation begins.
                float progressWithOffset = progress - 1.3f;
                if (progressWithOffset >= 0) {
                    for (int i = 0; i < getBallCount(); i++) {
                        // Balls that already have a winner timestamp are left to drawWinners.
                        if (winTimestamps.size() <= i) {
                            Ball ball = balls[i];
                            // The step is per frame, not per time: the leader turns π/60 and each
                            // later ball 2π/60, so followers close in until minBallGap holds them
                            // back.
                            ball.addAngle(getBallLayer(i) * (float) -(Math.PI / 60));
                            // Only balls behind the leader are held back, and i − 1 is at least
                            // crossedCount, so the index stays in range.
                            if (i > crossedCount) {
                                Ball prev = balls[i - 1];
                                if (ball.getAngle() - prev.getAngle() < minBallGap) {
                                    ball.setAngle(prev.getAngle() + minBallGap);
                                }
                            }
                            // The distance blends from the start distance to maxBallDistance and
                            // is fully there once 3·progressWithOffset reaches 1, about 133 ms in.
                            float speed = 3 * progressWithOffset;
                            float radius = ball.getRadius();
                            ball.setRadius(radius + (maxBallDistance - radius) * Math.min(speed, 1));
                            ball.draw3(canvas, centerX, centerY);
                            // Only the leader is tested, so winners are recorded strictly in ball
                            // order.
                            if (i == crossedCount && hasCrossedZero(ball)) {
                                winTimestamps.add(SystemClock.uptimeMillis());
                                crossedCount++;
                            }
                        }
                    }
                } else {
                    for (Ball ball : balls) {
                        ball.draw3(canvas, centerX, centerY);
                    }
                }
            }
        }

        private boolean hasCrossedZero(Ball ball) {
            // Angles only decrease, so the sine turning from negative to non-negative means the
            // ball just passed the horizontal left of the center (angle π or −π). Setting lastSin
            // to 1 makes the next leader first be seen below zero before it can count.
            double currentSin = Math.sin(ball.getAngle());
            if (currentSin >= 0 && lastSin < 0) {
                lastSin = 1;
                return true;
            }
            lastSin = currentSin;
            return false;
        }

        private void drawCircle(Canvas canvas, float progress) {
            if (progress < 0 || progress > 1) {
                return;
            }

            // The radius grows linearly from minBallRadius to ballRadius; the first tenth is a
            // filled disc, then a ring whose stroke falls from 0.8 of the radius toward a floor of
            // 0.1, e.g. 0.4·radius at progress 0.5.
            float radius = (ballRadius - minBallRadius) * progress + minBallRadius;
            if (progress < 0.1f) {
                strokePaint.setStyle(Paint.Style.FILL);
            } else {
                strokePaint.setStyle(Paint.Style.STROKE);
                float strokeWidth = 1 - progress - 0.1f;
                strokePaint.setStrokeWidth(Math.max(strokeWidth, 0.1f) * radius);
            }
            canvas.drawCircle(centerX, centerY - getPaddingBottom(), radius, strokePaint);
        }

        private void drawWinners(Canvas canvas) {
            // p1 is where winners enter: distance maxBallDistance at angle π, the left horizontal.
            // result stays true only if no winner is in flight this frame.
            boolean result = true;
            PointF p1 = new PointF(maxBallDistance, (float) Math.PI);
            for (int i = 0; i < winTimestamps.size(); i++) {
                float progress = getWinnerProgress(
                        SystemClock.uptimeMillis() - winTimestamps.get(i), i);
                Ball ball = balls[i];
                if (progress > 0 && progress <= 1) {
                    float y = p1.y - ball.getStartY();
                    // Ease-out on the angle and ease-in on the distance: at progress 0.5, eased is
                    // 0.75, so the ball has turned 75% of the way but moved only about 56% of the
                    // distance.
                    float eased = (float) (progress == 1 ? 1 : 1 - Math.pow(1 - progress, 2));
                    float angle = eased * y;
                    ball.setAngle(p1.y - angle);
                    result = false;

                    float x = ball.getStartX() - p1.x;
                    float radius = p1.x + x * (eased * eased);
                    ball.setRadius(radius);
                }
                // After its flight the ball is snapped exactly to its slot each frame.
                if (progress > 1) {
                    ball.setAngle(ball.getStartY());
                    ball.setRadius(ball.getStartX());
                }

                ball.draw3(canvas, centerX, centerY);
            }

            // stop unschedules the loop, and clearing the listener lets it fire at most once per
            // startAnimation.
            if (result) {
                stop();

                if (listener != null) {
                    listener.onAnimationEnd();
                    listener = null;
                }
            }
        }

        private void drawLeftover(Canvas canvas, long elapsedTimeMillis) {
            // Each leftover moves out from the center, drawn until its progress reaches 1 and then
            // left out.
            for (int i = animStartIndex; i < leftoverBalls.length; i++) {
                Ball ball = leftoverBalls[i];
                float progress = getLeftoverProgress(elapsedTimeMillis, ball.getAngle());

                if (progress >= 0 && progress <= 1) {
                    ball.setRadius(ball.getRadius() * progress);
                    ball.drawReversed(canvas, centerX, centerY);
                }

                if (progress >= 1) {
                    // Progress depends only on the whole turns in the angle, which never decrease
                    // with the index, so when a ball finishes every earlier one has too.
                    animStartIndex = i + 1;
                }
            }
        }

        @Override
        public void run() {
            // Rescheduling after 16 ms gives roughly 60 frames per second; scheduleSelf works
            // through the callback set by setBackground.
            invalidateSelf();
            scheduleSelf(this, SystemClock.uptimeMillis() + 16);
        }

        @Override
        public void start() {
            animStartTime = SystemClock.uptimeMillis();
            run();
        }

        @Override
        public void stop() {
            unscheduleSelf(this);
        }

        @Override
        public boolean isRunning() {
            return true;
        }

        @Override
        public void invalidateDrawable(@NonNull Drawable who) {
            who.invalidateSelf();
        }

        @Override
        public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what,
                                     long when) {

        }

        @Override
        public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {

        }

        void setMainCount(int mainBallCount) {
            this.mainBallCount = mainBallCount;
            applyColors();
        }

        /**
         * extraBallCount is stored before setMainCount so applyColors branches on the new value.
         */
        void setCounts(int main, int extra) {
            this.extraBallCount = extra;
            this.setMainCount(main);
        }

        /**
         * With balls null, drawFrame returns at once, so the invalidate draws an empty view.
         */
        void clearBalls() {
            stop();
            crossedCount = 0;
            winTimestamps.clear();
            balls = null;

            RandomNumberAnimationView.this.invalidate();
        }

        void shiftTimestamps() {
            // Example: paused at 10 000 and resumed at 12 500 moves every winner timestamp 2 500
            // ms later, so getWinnerProgress continues where it stopped.
            long shift = SystemClock.uptimeMillis() - pauseTime;
            if (winTimestamps != null) {
                List<Long> newList = new ArrayList<>(winTimestamps.size());
                for (Long aLong : winTimestamps) {
                    newList.add(aLong + shift);
                }
                winTimestamps = newList;
            }
        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        void setBallRadius(float ballRadius) {
            this.ballRadius = ballRadius;
        }

        private int getBallLayer(int i) {
            return crossedCount == i ? 1 : 2;
        }

        private int getBallCount() {
            return mainBallCount + extraBallCount;
        }

        /**
         * Equals 0 at 150 ms and 1 at 550 ms.
         */
        private float getTextProgress(long elapsedTimeMillis) {
            return (elapsedTimeMillis - 150) / 400f;
        }

        /**
         * Reaches 1 at 300 ms; drawFrame also calls it with 150 ms subtracted for the second ring.
         */
        private float getCircleProgress(long elapsedTimeMillis) {
            return elapsedTimeMillis / 300f;
        }

        /**
         * Width of c balls with c − 1 gaps: 5 balls with border 16 and spacing 8 give 5·32 + 4·8 =
         * 192.
         */
        private float getRowWidth(int c) {
            return c * 2 * ballBorderWidth + (c - 1) * ballSpacing;
        }

        private float getWinnerProgress(long elapsedTimeMillis, int i) {
            // With exactly seven main balls and no extras, ball index 6 lands faster: its duration
            // is 500·(1 − 0.6) = 200 ms instead of 500 ms.
            if (mainBallCount == 7 && extraBallCount == 0 && (i == 6 || i == 7)) {
                return elapsedTimeMillis / (500 * (1 - i * 0.1f));
            } else {
                return elapsedTimeMillis / 500f;
            }
        }

        private float getLeftoverProgress(long elapsedTimeMillis, float angle) {
            // After the first 150 ms, each whole turn in the angle adds 100 ms of delay; e.g.
            // angle 6.5 rad is one turn, so progress is (t − 250) / 300.
            return (float) (elapsedTimeMillis - 150 -
                    (int) (angle / (2 * Math.PI)) * 100f) / 300f;
        }

        void markPaused() {
            pauseTime = SystemClock.uptimeMillis();
        }
    }

    /**
     * Called from a frame once no winner is in flight, at most once per startAnimation.
     */
    public interface AnimationEndListener {
        void onAnimationEnd();
    }
}
