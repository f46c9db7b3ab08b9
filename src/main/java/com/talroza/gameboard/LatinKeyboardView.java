/*
 * Keyboard view that, in gamepad mode, replaces the drawn keys with a d-pad on the left and four
 * buttons (six with extraButtons) on the right, and turns touches on them into press and release
 * calls on the action listener. Outside gamepad mode drawing and touches go to KeyboardView. keyAt
 * maps a touch to a region, then pressKey, releaseKey and switchDpadKey send key codes and keep
 * dpad.pressed in step; a fling releases every key and may become a swipe.
 * setOnKeyboardActionListener and setupGamepad must run before gamepad touches, and onSizeChanged
 * or layoutButtons must have placed the buttons.
 */
package com.talroza.gameboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class LatinKeyboardView extends KeyboardView {
	// Regions returned by keyAt; d-pad directions are their index in DPad.dpadKeyCodes
	private static final int DPAD_UPLEFT = 0;
	private static final int DPAD_UP = 1;
	private static final int DPAD_UPRIGHT = 2;
	private static final int DPAD_RIGHT = 3;
	private static final int DPAD_DOWNRIGHT = 4;
	private static final int DPAD_DOWN = 5;
	private static final int DPAD_DOWNLEFT = 6;
	private static final int DPAD_LEFT = 7;
	private static final int BUTTON_B = 8;
	private static final int BUTTON_A = 10;
	private static final int BUTTON_Y = 11;
	private static final int BUTTON_X = 12;
	private static final int BUTTON_C = 13;
	private static final int BUTTON_Z = 14;

	/**
	 * Button bounds are set only in onSizeChanged and layoutButtons; the d-pad also gets bounds in
	 * setup.
	 */
	private GamepadButton buttonA;
	private GamepadButton buttonB;
	private GamepadButton buttonX;
	private GamepadButton buttonY;
	private DPad dpad;
	private Resources resources;
	/**
	 * Chooses between the gamepad overlay and plain KeyboardView behaviour in onDraw and
	 * onTouchEvent; only setupGamepad sets it.
	 */
	private boolean gamepadMode = false;
	private GestureDetector gestureDetector;
	/**
	 * Minimum fling speed in px per second that FlingListener needs for a swipe; setupGamepad sets
	 * it to 650 × density, so density 2 gives 1300.
	 */
	int swipeThreshold;
	TouchHistory touchHistory = new TouchHistory();
	private KeyboardView.OnKeyboardActionListener actionListener;
	/**
	 * When true, keyAt ignores the d-pad area, so touches there map to -1.
	 */
	public boolean dpadDisabled = false;
	/**
	 * C and Z are drawn and hit-tested only while this is true; the two-row layout it selects
	 * applies from the next layoutButtons or onSizeChanged.
	 */
	public boolean extraButtons = false;
	/**
	 * Alpha from 0 to 255 given to every overlay drawable on each gamepad draw.
	 */
	public int buttonAlpha = 70;
	private GamepadButton buttonC;
	private GamepadButton buttonZ;
	/**
	 * Side of one button cell in px; setup sets it to 50 dp, e.g. 100 px at 320 dpi.
	 */
	private int buttonSize = 50;
	private int viewWidth;
	private int viewHeight;
	/**
	 * Each unit moves the d-pad 2 px right and the buttons 2 px left from their screen edges; read
	 * only when bounds are rebuilt.
	 */
	public int offset = 0;

	public LatinKeyboardView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		setup(context);
	}

	public LatinKeyboardView(Context context, AttributeSet attributeSet,
			int defStyle) {
		super(context, attributeSet, defStyle);
		setup(context);
	}

	/**
	 * Returns the region under (x, y) in view pixels: the first hit among A, B, X, Y, then C and Z
	 * when extraButtons is set, then a d-pad direction unless dpadDisabled, else -1.
	 */
	private int keyAt(int x, int y) {
		int region = 0;
		if (this.buttonA.bounds.contains(x, y)) {
			region = BUTTON_A;
		} else if (this.buttonB.bounds.contains(x, y)) {
			region = BUTTON_B;
		} else if (this.buttonX.bounds.contains(x, y)) {
			region = BUTTON_X;
		} else if (this.buttonY.bounds.contains(x, y)) {
			region = BUTTON_Y;
		} else {
			if (extraButtons) {
				if (this.buttonC.bounds.contains(x, y)) {
					return BUTTON_C;
				}
				if (this.buttonZ.bounds.contains(x, y)) {
					return BUTTON_Z;
				}
			}

			if (this.dpad.bounds.contains(x, y) && !dpadDisabled) {
				int col = 0;
				int row = 0;

				// The d-pad is a 3 × 3 grid; with buttonSize 100 and offset 0 each cell is 100 px,
				// so a touch at (250, 120) lands in column 2, row 1 and yields DPAD_RIGHT.
				int colWidth = this.dpad.bounds.width() / 3;
				int rowHeight = this.dpad.bounds.height() / 3;
				// Columns count from the d-pad's left edge, which the button margins move.
				x -= this.dpad.bounds.left;

				if (x < colWidth)
					col = 0;
				else if (x >= colWidth && x < (colWidth << 1))
					col = 1;
				else
					col = 2;

				// Rows count from y = 0, which is the d-pad's top edge in every layout here.
				if (y < rowHeight)
					row = 0;
				else if (y >= rowHeight && y < (rowHeight << 1))
					row = 1;
				else
					row = 2;

				if (col == 0 && row == 0)
					region = DPAD_UPLEFT;
				else if (col == 0 && row == 1)
					region = DPAD_LEFT;
				else if (col == 0 && row == 2)
					region = DPAD_DOWNLEFT;
				else if (col == 1 && row == 0)
					region = DPAD_UP;
				else if (col == 1 && row == 2)
					region = DPAD_DOWN;
				else if (col == 2 && row == 0)
					region = DPAD_UPRIGHT;
				else if (col == 2 && row == 1)
					region = DPAD_RIGHT;
				else if (col == 2 && row == 2)
					region = DPAD_DOWNRIGHT;
				else
					// the centre of the d-pad is no key
					region = -1;
			} else {
				region = -1;
			}
		}
		return region;
	}

	/**
	 * Releases every held direction but the given one, then presses it, so sliding across the
	 * d-pad keeps one direction down; a region pressKey has no case for, such as -1, only
	 * releases.
	 */
	private void switchDpadKey(int direction) {
		for (int i = 0; i < 8; i++) {
			if ((i != direction) && this.dpad.pressed[i])
				releaseKey(i);
		}
		pressKey(direction);
	}

	/**
	 * Sends a release for all six buttons and all eight directions, whether or not they are down
	 * and whether or not C and Z are shown, and marks every direction released.
	 */
	final void releaseAll() {
		actionListener.onRelease(buttonA.keyCode);
		actionListener.onRelease(buttonB.keyCode);
		actionListener.onRelease(buttonX.keyCode);
		actionListener.onRelease(buttonY.keyCode);
		actionListener.onRelease(buttonC.keyCode);
		actionListener.onRelease(buttonZ.keyCode);
		for (int i = 0; i < 8; i++) {
			this.actionListener.onRelease(DPad.dpadKeyCodes[i]);
			this.dpad.pressed[i] = false;
		}
	}

	/**
	 * Sends the release for one region and, for a direction, clears its dpad.pressed flag; buttons
	 * keep no state, and -1 or any other value does nothing.
	 */
	private void releaseKey(int region) {
		switch (region) {
		case DPAD_UP:
			actionListener.onRelease(DPad.dpadKeyCodes[DPAD_UP]);
			this.dpad.pressed[DPAD_UP] = false;
			break;
		case DPAD_UPRIGHT:
			actionListener.onRelease(DPad.dpadKeyCodes[DPAD_UPRIGHT]);
			this.dpad.pressed[DPAD_UPRIGHT] = false;
			break;
		case DPAD_RIGHT:
			actionListener.onRelease(DPad.dpadKeyCodes[DPAD_RIGHT]);
			this.dpad.pressed[DPAD_RIGHT] = false;
			break;
		case DPAD_DOWNRIGHT:
			actionListener.onRelease(DPad.dpadKeyCodes[DPAD_DOWNRIGHT]);
			this.dpad.pressed[DPAD_DOWNRIGHT] = false;
			break;
		case DPAD_DOWN:
			actionListener.onRelease(DPad.dpadKeyCodes[DPAD_DOWN]);
			this.dpad.pressed[DPAD_DOWN] = false;
			break;
		case DPAD_DOWNLEFT:
			actionListener.onRelease(DPad.dpadKeyCodes[DPAD_DOWNLEFT]);
			this.dpad.pressed[DPAD_DOWNLEFT] = false;
			break;
		case DPAD_LEFT:
			actionListener.onRelease(DPad.dpadKeyCodes[DPAD_LEFT]);
			this.dpad.pressed[DPAD_LEFT] = false;
			break;
		case DPAD_UPLEFT:
			actionListener.onRelease(DPad.dpadKeyCodes[DPAD_UPLEFT]);
			this.dpad.pressed[DPAD_UPLEFT] = false;
			break;
		case BUTTON_A:
			actionListener.onRelease(buttonA.keyCode);
			break;
		case BUTTON_B:
			actionListener.onRelease(buttonB.keyCode);
			break;
		case BUTTON_X:
			actionListener.onRelease(buttonX.keyCode);
			break;
		case BUTTON_Y:
			actionListener.onRelease(buttonY.keyCode);
			break;
		case BUTTON_C:
			actionListener.onRelease(buttonC.keyCode);
			break;
		case BUTTON_Z:
			actionListener.onRelease(buttonZ.keyCode);
			break;
		}
	}

	/**
	 * Mirror of releaseKey: sends the press and sets dpad.pressed for a direction; buttons are not
	 * tracked, so each repeated press reaches the listener.
	 */
	private void pressKey(int region) {
		switch (region) {
		case DPAD_UP:
			actionListener.onPress(DPad.dpadKeyCodes[DPAD_UP]);
			this.dpad.pressed[DPAD_UP] = true;
			break;
		case DPAD_UPRIGHT:
			actionListener.onPress(DPad.dpadKeyCodes[DPAD_UPRIGHT]);
			this.dpad.pressed[DPAD_UPRIGHT] = true;
			break;
		case DPAD_RIGHT:
			actionListener.onPress(DPad.dpadKeyCodes[DPAD_RIGHT]);
			this.dpad.pressed[DPAD_RIGHT] = true;
			break;
		case DPAD_DOWNRIGHT:
			actionListener.onPress(DPad.dpadKeyCodes[DPAD_DOWNRIGHT]);
			this.dpad.pressed[DPAD_DOWNRIGHT] = true;
			break;
		case DPAD_DOWN:
			actionListener.onPress(DPad.dpadKeyCodes[DPAD_DOWN]);
			this.dpad.pressed[DPAD_DOWN] = true;
			break;
		case DPAD_DOWNLEFT:
			actionListener.onPress(DPad.dpadKeyCodes[DPAD_DOWNLEFT]);
			this.dpad.pressed[DPAD_DOWNLEFT] = true;
			break;
		case DPAD_LEFT:
			actionListener.onPress(DPad.dpadKeyCodes[DPAD_LEFT]);
			this.dpad.pressed[DPAD_LEFT] = true;
			break;
		case DPAD_UPLEFT:
			actionListener.onPress(DPad.dpadKeyCodes[DPAD_UPLEFT]);
			this.dpad.pressed[DPAD_UPLEFT] = true;
			break;
		case BUTTON_A:
			actionListener.onPress(buttonA.keyCode);
			break;
		case BUTTON_B:
			actionListener.onPress(buttonB.keyCode);
			break;
		case BUTTON_X:
			actionListener.onPress(buttonX.keyCode);
			break;
		case BUTTON_Y:
			actionListener.onPress(buttonY.keyCode);
			break;
		case BUTTON_C:
			actionListener.onPress(buttonC.keyCode);
			break;
		case BUTTON_Z:
			actionListener.onPress(buttonZ.keyCode);
			break;
		}

	}

	/**
	 * Runs from both constructors: creates the buttons, loads their drawables, gives them key
	 * codes and sizes the d-pad; placing the buttons is left to onSizeChanged.
	 */
	private void setup(Context context) {
		this.buttonA = new GamepadButton();
		this.buttonB = new GamepadButton();
		this.buttonX = new GamepadButton();
		this.buttonY = new GamepadButton();
		this.buttonC = new GamepadButton();
		this.buttonZ = new GamepadButton();
		this.dpad = new DPad();

		resources = context.getResources();
		this.buttonA.drawable = resources.getDrawable(R.drawable.but_a);
		this.buttonB.drawable = resources.getDrawable(R.drawable.but_b);
		this.buttonX.drawable = resources.getDrawable(R.drawable.but_x);
		this.buttonY.drawable = resources.getDrawable(R.drawable.but_y);
		this.buttonC.drawable = resources.getDrawable(R.drawable.but_c);
		this.buttonZ.drawable = resources.getDrawable(R.drawable.but_z);
		this.dpad.drawable = resources.getDrawable(R.drawable.dpad);
		// key codes sent to the listener for each button
		this.buttonA.keyCode = 501;
		this.buttonB.keyCode = 500;
		this.buttonY.keyCode = 502;
		this.buttonX.keyCode = 503;
		this.buttonC.keyCode = 512;
		this.buttonZ.keyCode = 513;

		DisplayMetrics metrics = context.getResources()
				.getDisplayMetrics();
		// densityDpi / 160 turns 50 dp into px: 240 dpi gives scale 1.5 and buttonSize 75.
		float scale = metrics.densityDpi / 160.0F;
		buttonSize = ((int) (50.0F * scale));

		// offset is still 0 here, so the d-pad is a 3 × buttonSize square at the view's top-left
		// corner.
		dpad.bounds = new Rect(offset << 1, 0, (offset << 1) + buttonSize * 3, buttonSize * 3);
	}
	
	/**
	 * Rebuilds all bounds from the width last passed to onSizeChanged, so call it after changing
	 * offset or extraButtons; before the first size change viewWidth is 0.
	 */
	public final void layoutButtons() {
		dpad.bounds = new Rect(offset << 1, 0, (offset << 1) + buttonSize * 3, buttonSize * 3);
		int right = viewWidth - (offset << 1);
		// Default layout is a diamond in the right 3 × 3 cells: X top, Y left, A right and B
		// bottom around the centre, with C and Z in the right column's top and bottom cells; with
		// buttonSize 100 on a 1000 px view A spans x 900–1000, y 100–200.
		if (!extraButtons) {
			buttonA.bounds = new Rect(right - buttonSize, buttonSize, right, buttonSize *2);
			buttonB.bounds = new Rect(right - (buttonSize *2), buttonSize * 2, right - buttonSize, buttonSize *3);
			buttonX.bounds = new Rect(right - (buttonSize*2), 0, right - buttonSize, buttonSize);
			buttonY.bounds = new Rect(right - (buttonSize*3), buttonSize, right - (buttonSize*2), buttonSize *2); 
			buttonC.bounds = new Rect(right - buttonSize, 0, right, buttonSize);
			buttonZ.bounds = new Rect(right - buttonSize, buttonSize * 2, right, buttonSize *3);
		} else {
			// Two rows of three: A, B, C start 10 px from the top and X, Y, Z end 10 px above 3 ×
			// buttonSize, with 8 px gaps between the columns.
			buttonA.bounds = new Rect(right - (buttonSize*3) - 16, 10, right - (buttonSize*2) - 16, buttonSize + 10);
			buttonB.bounds = new Rect(right - (buttonSize*2) - 8, 10, right - buttonSize - 8, buttonSize+ 10);
			buttonC.bounds = new Rect(right - buttonSize, 10, right, buttonSize + 10);
			buttonX.bounds = new Rect(right - (buttonSize*3) - 16, (buttonSize*2) - 10, right - (buttonSize*2) - 16, (buttonSize*3) - 10);
			buttonY.bounds = new Rect(right - (buttonSize*2) - 8, (buttonSize*2) - 10, right - buttonSize - 8, (buttonSize*3) - 10); 
			buttonZ.bounds = new Rect(right - buttonSize, (buttonSize*2) - 10, right, (buttonSize*3) - 10);
		}
	}

	/**
	 * Must run before any gamepad touch, since it sets the mode, the swipe threshold and the
	 * gesture detector that onTouchEvent uses.
	 */
	public final void setupGamepad(Keyboard keyboard, boolean gamepad) {
		setKeyboard(keyboard);
		this.gamepadMode = gamepad;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		float density = metrics.density;
		this.swipeThreshold = (int) (650.0F * density);

		Log.i("kbd", "init gesture dectector");
		this.gestureDetector = new GestureDetector(getContext(), new FlingListener(this));
		// With long press off, holding a finger still does not stop the detector from reporting a
		// later fling.
		gestureDetector.setIsLongpressEnabled(false);
	}

	/**
	 * In gamepad mode only the overlay is drawn, not the keyboard's keys; bounds and alpha are
	 * applied again each frame, so new values show on the next redraw.
	 */
	public void onDraw(Canvas canvas) {
		if (!this.gamepadMode) {
			super.onDraw(canvas);
		} else {
			Log.i("kbd", "gamepad mode");
			this.dpad.drawable.setBounds(this.dpad.bounds);

			this.buttonA.drawable.setBounds(this.buttonA.bounds);
			this.buttonB.drawable.setBounds(this.buttonB.bounds);
			this.buttonX.drawable.setBounds(this.buttonX.bounds);
			this.buttonY.drawable.setBounds(this.buttonY.bounds);
			this.buttonC.drawable.setBounds(this.buttonC.bounds);
			this.buttonZ.drawable.setBounds(this.buttonZ.bounds);

			this.buttonA.drawable.setAlpha(buttonAlpha);
			this.buttonB.drawable.setAlpha(buttonAlpha);
			this.buttonX.drawable.setAlpha(buttonAlpha);
			this.buttonY.drawable.setAlpha(buttonAlpha);
			this.buttonC.drawable.setAlpha(buttonAlpha);
			this.buttonZ.drawable.setAlpha(buttonAlpha);
			this.dpad.drawable.setAlpha(buttonAlpha);

			this.dpad.drawable.draw(canvas);
			this.buttonA.drawable.draw(canvas);
			this.buttonB.drawable.draw(canvas);
			this.buttonX.drawable.draw(canvas);
			this.buttonY.drawable.draw(canvas);
			// C and Z get bounds and alpha every frame but are drawn only while extraButtons is
			// true.
			if (extraButtons) {
				this.buttonC.drawable.draw(canvas);
				this.buttonZ.drawable.draw(canvas);
			}

		}
	}

	/**
	 * Stores the new size and rebuilds all bounds with the same formulas as layoutButtons, using
	 * the new width w directly.
	 */
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.viewWidth = w;
		this.viewHeight = h;
		this.dpad.bounds = new Rect(offset << 1, 0, (offset << 1) + buttonSize * 3, buttonSize * 3);

		int right = w - (offset << 1);
		if (!extraButtons) {
			this.buttonA.bounds = new Rect(right - buttonSize, buttonSize, right, buttonSize * 2);
			this.buttonB.bounds = new Rect(right - (buttonSize * 2), buttonSize * 2, right - buttonSize, buttonSize * 3);
			this.buttonX.bounds = new Rect(right - (buttonSize * 2), 0, right - buttonSize, buttonSize);
			this.buttonY.bounds = new Rect(right - (buttonSize * 3), buttonSize, right - (buttonSize * 2), buttonSize * 2);
			this.buttonC.bounds = new Rect(right - buttonSize, 0, right, buttonSize);
			this.buttonZ.bounds = new Rect(right - buttonSize, buttonSize * 2, right, buttonSize * 3);
		} else {
			buttonA.bounds = new Rect(right - (buttonSize*3) - 16, 10, right - (buttonSize*2) - 16, buttonSize + 10);
			buttonB.bounds = new Rect(right - (buttonSize*2) - 8, 10, right - buttonSize - 8, buttonSize+ 10);
			buttonC.bounds = new Rect(right - buttonSize, 10, right, buttonSize + 10);
			buttonX.bounds = new Rect(right - (buttonSize*3) - 16, (buttonSize*2) - 10, right - (buttonSize*2) - 16, (buttonSize*3) - 10);
			buttonY.bounds = new Rect(right - (buttonSize*2) - 8, (buttonSize*2) - 10, right - buttonSize - 8, (buttonSize*3) - 10); 
			buttonZ.bounds = new Rect(right - buttonSize, (buttonSize*2) - 10, right, (buttonSize*3) - 10);
		}
	}

	/**
	 * Always returns true in gamepad mode, so KeyboardView never sees those touches; each event
	 * goes to the gesture detector first, and a recognised fling releases every key.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		boolean ret = true;
		if (!this.gamepadMode)
			return super.onTouchEvent(event);
		else if (gestureDetector.onTouchEvent(event)) {
			releaseAll();
		} else {
			// Bits 8–15 of the action hold the index of the pointer that went down or up; id is
			// that pointer's id, and for moves the index is 0.
			int action = event.getAction() >> 8 & 0xFF;
			int touchCount = event.getPointerCount();
			int id = event.getPointerId(action);

			// With more than three pointers no key handling happens, but the pause below still
			// runs.
			if (touchCount <= 3) {
				// Each pointer's previous position is kept before the new one is stored, so the
				// move case can compare the region a finger was in with the one it is in now.
				for (int i = 0; i < touchCount; i++) {
					int pointerId = event.getPointerId(i);
					lastTouchX[pointerId] = touchX[pointerId];
					lastTouchY[pointerId] = touchY[pointerId];
					touchX[pointerId] = event.getX(i);
					touchY[pointerId] = event.getY(i);
				}

				int key = keyAt((int) touchX[id], (int) touchY[id]);

				switch (event.getAction() & 0xFF) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_POINTER_DOWN:
					// Returning here skips the 25 ms pause below; a down outside every region
					// falls through to it.
					if (key != -1) {
						pressKey(key);
						return ret;
					}
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
					// The release goes to the region under the finger when it lifts; lifting over
					// the d-pad centre or outside all regions sends nothing.
					if (key != -1) {
						releaseKey(key);
						return ret;
					}
					break;
				case MotionEvent.ACTION_MOVE:
					for (int i = 0; i < touchCount; i++) {
						int pointerId = event.getPointerId(i);
						int prevKey = keyAt((int) lastTouchX[pointerId], (int) lastTouchY[pointerId]);
						int nextKey = keyAt((int) touchX[pointerId], (int) touchY[pointerId]);

						// Only a change of region acts: a slide from DPAD_UP to DPAD_UPRIGHT makes
						// switchDpadKey release up and press up-right, while a slide from A to
						// empty space releases A and then every held direction.
						if (prevKey != nextKey) {
							// A button the finger leaves is released.
							if (prevKey >= BUTTON_B)
								releaseKey(prevKey);
							switch (nextKey) {
							case DPAD_UPLEFT:
								switchDpadKey(DPAD_UPLEFT);
								break;
							case DPAD_UP:
								switchDpadKey(DPAD_UP);
								break;
							case DPAD_UPRIGHT:
								switchDpadKey(DPAD_UPRIGHT);
								break;
							case DPAD_RIGHT:
								switchDpadKey(DPAD_RIGHT);
								break;
							case DPAD_DOWNRIGHT:
								switchDpadKey(DPAD_DOWNRIGHT);
								break;
							case DPAD_DOWN:
								switchDpadKey(DPAD_DOWN);
								break;
							case DPAD_DOWNLEFT:
								switchDpadKey(DPAD_DOWNLEFT);
								break;
							case DPAD_LEFT:
								switchDpadKey(DPAD_LEFT);
								break;
							case -1:
								switchDpadKey(-1);
								break;
							case 9:
								switchDpadKey(9);
								break;
							// Sliding onto a button presses it.
							default:
								if (nextKey != -1) {
									pressKey(nextKey);
								}
								break;
							}
						}
					}
					break;
				}
			}

			try {
				Thread.sleep(25L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	/**
	 * Indexed by pointer id, not pointer index. Pointer ids run from 0 to 31.
	 */
	private float[] touchX = new float[32];
	private float[] touchY = new float[32];
	/**
	 * Positions from the event before, per pointer id, read only by the move case.
	 */
	private float[] lastTouchX = new float[32];
	private float[] lastTouchY = new float[32];

	/**
	 * Keeps a reference for gamepad mode and also registers the listener with KeyboardView for
	 * normal typing; call it before any gamepad touch or fling.
	 */
	public void setOnKeyboardActionListener(
			KeyboardView.OnKeyboardActionListener listener) {
		actionListener = listener;
		super.setOnKeyboardActionListener(listener);
	}

	/**
	 * The four swipe methods hand FlingListener's swipes to the action listener.
	 */
	protected void swipeDown() {
		actionListener.swipeDown();
	}

	protected void swipeLeft() {
		actionListener.swipeLeft();
	}

	protected void swipeRight() {
		actionListener.swipeRight();
	}

	protected void swipeUp() {
		actionListener.swipeUp();
	}
}
