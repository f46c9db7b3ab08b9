/*
 * Android input method service offering a text keyboard (qwerty plus two symbol pages) and an
 * on-screen gamepad, switched by swipes, by a key or by a stored preference. On the text
 * keyboards, taps go through onKey, which commits text, sends key events carrying Ctrl/Alt/Shift
 * meta state, or handles the shift, mode and settings keys. The gamepad works through onPress and
 * onRelease instead, sending separate down and up events so buttons can be held.
 * onInitializeInterface builds the keyboards for the current width and orientation, onStartInput
 * picks one by editor class, and onStartInputView then reloads the preferences (mode,
 * transparency, button mapping, swipe, vibration, notification) and re-lays out the view.
 * currentKeyboard is the shared switch: press, release and onKey all branch on whether it is the
 * gamepad, and the input mode string is the only preference this class writes.
 */
package com.talroza.gameboard;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.inputmethodservice.AbstractInputMethodService;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.IBinder;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class GameBoard extends InputMethodService implements
		KeyboardView.OnKeyboardActionListener {

	// modes for gameboard swipe down action
	private static final int SWIPE_DOWN_SETTINGS = 1;
	private static final int SWIPE_DOWN_CLOSE = 2;

	/**
	 * Shared by notify and cancel, so the later cancel removes the same ongoing notification.
	 */
	private static final int ID_NOTIFICATION = 124743;
	/**
	 * Per instance, so a re-created service posts the notification and registers its receiver
	 * again. It records the notification setting as of the last onStartInputView.
	 */
	private boolean notificationShown = false;

	/**
	 * Fallback key codes for the custom (non-Xbox) mapping when a confmap preference is absent.
	 * The four diagonals have no DPAD constant, so their defaults equal the diagonal button codes
	 * 504, 506, 508 and 510 that the gamepad reports. With default settings, a diagonal press
	 * therefore sends the same code in either mapping.
	 */
	private static final int DEFAULT_KEY_A = 96;
	private static final int DEFAULT_KEY_B = 97;
	private static final int DEFAULT_KEY_X = 99;
	private static final int DEFAULT_KEY_Y = 100;
	private static final int DEFAULT_KEY_C = 98;
	private static final int DEFAULT_KEY_Z = 101;
	private static final int DEFAULT_KEY_UP = KeyEvent.KEYCODE_DPAD_UP;
	private static final int DEFAULT_KEY_UPRIGHT = 506;
	private static final int DEFAULT_KEY_RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT;
	private static final int DEFAULT_KEY_DOWNRIGHT = 508;
	private static final int DEFAULT_KEY_DOWN = KeyEvent.KEYCODE_DPAD_DOWN;
	private static final int DEFAULT_KEY_DOWNLEFT = 510;
	private static final int DEFAULT_KEY_LEFT = KeyEvent.KEYCODE_DPAD_LEFT;
	private static final int DEFAULT_KEY_UPLEFT = 504;

	/**
	 * Key codes sent for each gamepad button when xboxMapping is off. All fourteen are re-read
	 * from preferences in every onStartInputView, so a change in settings takes effect the next
	 * time the view starts.
	 */
	private int keyA;
	private int keyB;
	private int keyX;
	private int keyY;
	private int keyC;
	private int keyZ;
	private int keyUp;
	private int keyUpRight;
	private int keyRight;
	private int keyDownRight;
	private int keyDown;
	private int keyDownLeft;
	private int keyLeft;
	private int keyUpLeft;

	IBinder windowToken;

	private LatinKeyboardView keyboardView;

	/**
	 * The layout the press, release and key handlers branch on. It is set by onStartInput,
	 * onStartInputView, the swipes and the -101 key. The mode-change and shift keys change only
	 * the view's keyboard, so this field keeps pointing at the layout chosen before them.
	 */
	private GameKeyboard currentKeyboard;
	private GameKeyboard qwertyKeyboard;
	private GameKeyboard symbolsKeyboard;
	private GameKeyboard symbolsShiftKeyboard;
	private GameKeyboard gamepadKeyboard;

	/**
	 * Characters that end a word; onKey checks each pressed code against this string before any
	 * other handling.
	 */
	private String wordSeparators;

	/**
	 * Text still being composed in the editor. It is committed before closing, before a separator
	 * and before onText inserts text. It is dropped when input starts or finishes, or when the
	 * selection moves away from it.
	 */
	private StringBuilder composingText = new StringBuilder();

	/**
	 * Toggled by tapping shift twice within 800 ms on the alphabet layout; while set,
	 * updateShiftState and later shift taps keep the view shifted. lastShiftTime holds the first
	 * tap's time, or 0 after a toggle so that a third quick tap starts a new pair.
	 */
	private boolean shiftLocked;
	private long lastShiftTime;
	private int lastWidth;
	private int orientation;
	/**
	 * Sticky modifiers toggled by the Alt key and by code -99. They stay on until pressed again
	 * and add meta state to letter and digit key events in onKey.
	 */
	private boolean altActive;
	private boolean ctrlActive;

	private boolean initialized = false;

	private boolean xboxMapping = false;
	private boolean dpadAlternate = false;
	private boolean swipeEnabled = false;
	private boolean notificationEnabled;

	private boolean refreshPending = false;

	/**
	 * Read from the confswipedown string preference on each onStartInputView; swipeDown opens
	 * settings for 1, closes for 2 and ignores any other value.
	 */
	private int swipeDownAction = SWIPE_DOWN_SETTINGS;

	private boolean vibrateEnabled;
	/**
	 * Obtained once in onCreate and used only for gamepad presses, each buzzing for
	 * vibrateDuration milliseconds when confvibrate is on.
	 */
	private Vibrator vibrator = null;
	private int vibrateDuration = 30;

	/**
	 * Non-null exactly while the notification receiver is registered; onStartInputView and
	 * onDestroy test it before unregistering so the receiver is not unregistered twice.
	 */
	private ShowNotificationReceiver showReceiver;

	/**
	 * Commits pending composition first so hiding the window doesn't discard it, then asks the
	 * framework to hide the input window and tells the view it is closing.
	 */
	private void closeKeyboard() {
		InputConnection ic = getCurrentInputConnection();
		commitComposingText(ic);
		requestHideSelf(0);
		keyboardView.closing();
	}

	/**
	 * Sends a complete tap through the current connection: a down and then an up event with the
	 * same code. Used for keys the editor should see as real key presses rather than committed
	 * text.
	 */
	private void sendKeyPress(int keyEventCode) {
		getCurrentInputConnection().sendKeyEvent(
				new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode)
		);
		getCurrentInputConnection().sendKeyEvent(
				new KeyEvent(KeyEvent.ACTION_UP, keyEventCode)
		);
	}

	/**
	 * Shifts the alphabet view when shift is locked or when the editor asks for capitals at the
	 * cursor (a nonzero getCursorCapsMode). It does nothing unless the view shows the qwerty
	 * keyboard, so the symbol pages keep their own shift state.
	 */
	private void updateShiftState(EditorInfo ei) {
		if (ei != null && keyboardView != null && qwertyKeyboard == keyboardView.getKeyboard()) {
			EditorInfo currentEditor = getCurrentInputEditorInfo();
			int caps = 0;
			// Editors with TYPE_NULL are not text fields, so no caps mode is queried and only the
			// lock decides.
			if (currentEditor != null && currentEditor.inputType != InputType.TYPE_NULL) {
				caps = getCurrentInputConnection().getCursorCapsMode(ei.inputType);
			}
			keyboardView.setShifted(shiftLocked || caps != 0);
		}

	}

	/**
	 * Commits the whole buffer with the cursor placed after it, then empties the buffer; with an
	 * empty buffer nothing is sent.
	 */
	private void commitComposingText(InputConnection ic) {
		if (composingText.length() > 0) {
			ic.commitText(composingText, composingText.length());
			composingText.setLength(0);
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Loaded once here; onKey reads it on every tap, so it must exist before the first key
		// arrives.
		wordSeparators = getResources().getString(R.string.word_separators);
		orientation = getResources().getConfiguration().orientation;
		vibrator = (Vibrator) this.getApplicationContext().getSystemService(
				Context.VIBRATOR_SERVICE);
	}

	@Override
    public AbstractInputMethodService.AbstractInputMethodImpl onCreateInputMethodInterface() {
        // Hands the framework an ImeTokenHandler bound to this service in place of the default
        // implementation.
        return new ImeTokenHandler(this);
    }

	@Override
	public View onCreateInputView() {
		// Each call inflates a new view and replaces keyboardView. The dpad is enabled here, and
		// the button layout is configured later in onStartInputView.
		keyboardView = (LatinKeyboardView) getLayoutInflater().inflate(
				R.layout.input, null);
		keyboardView.setOnKeyboardActionListener(this);
		keyboardView.dpadDisabled = false;
		return keyboardView;
	}
	
    @Override
    public void onDestroy() {
    	Log.i("kbd", "onDestroy()");
    	
    	// The receiver registered for the notification action has to be removed before the service
    	// goes away. The null check covers runs where the notification was never enabled.
    	if (showReceiver != null) {
    		unregisterReceiver(showReceiver);
    		showReceiver = null;
    	}
        super.onDestroy();
    }

    @Override
	public boolean onEvaluateFullscreenMode() {
		// Fullscreen is refused whenever the screen is taller than max_height_for_fullscreen
		// pixels; on shorter screens the framework's default decides.
		return (getResources().getDisplayMetrics().heightPixels > getResources()
				.getDimension(R.dimen.max_height_for_fullscreen)) ? false
				: super.onEvaluateFullscreenMode();
	}

    @Override
	public void onFinishInput() {
		super.onFinishInput();
		// Drops pending composition when the editor goes away, so it can't be committed into the
		// next field.
		composingText.setLength(0);
		if (keyboardView != null) {
			keyboardView.closing();
		}
	}

    @Override
	public void onInitializeInterface() {
		int displayWidth = getMaxWidth();
		if (qwertyKeyboard != null) {
			// only rebuild the keyboards if the available width has changed
			if (displayWidth == lastWidth)
				return;
			lastWidth = displayWidth;
		}

		// Orientation decides which qwerty and symbol layouts are built, while the gamepad uses
		// one layout for both. All four must exist before onStartInput picks among them.
		orientation = getResources().getConfiguration().orientation;
		boolean isPortrait = (orientation == Configuration.ORIENTATION_PORTRAIT);
		if (isPortrait) {
			qwertyKeyboard = new GameKeyboard(this, R.xml.qwerty);
			symbolsKeyboard = new GameKeyboard(this, R.xml.symbols);
			symbolsShiftKeyboard = new GameKeyboard(this, R.xml.symbols_shift);
		} else {
			qwertyKeyboard = new GameKeyboard(this,
					R.xml.qwerty_land);
			symbolsKeyboard = new GameKeyboard(this,
					R.xml.symbols_land);
			symbolsShiftKeyboard = new GameKeyboard(this,
					R.xml.symbols_shift_land);
		}

		gamepadKeyboard = new GameKeyboard(this, R.xml.gamepad);
	}

    @Override
	public void onKey(int primaryCode, int[] keyCodes) {

		// When the gamepad is current, this method does nothing at all; gamepad output comes only
		// from onPress and onRelease.
		if (currentKeyboard != gamepadKeyboard) {

			// Example: a newline (10) in the separator list becomes an Enter key press, digit '7'
			// (55) becomes KEYCODE_0 + 7, and any other separator, such as a space, is committed
			// as text. In each case composition is committed first, so the separator lands after
			// the word.
			if (wordSeparators.contains(String.valueOf((char) primaryCode))) {
				// Handle separator
				if (composingText.length() > 0) {
					commitComposingText(getCurrentInputConnection());
				}
				switch (primaryCode) {
				
				case 10:
					sendKeyPress(KeyEvent.KEYCODE_ENTER);
					break;
					
				default:
					if (primaryCode >= 48 && primaryCode <= 57) {
						sendKeyPress(KeyEvent.KEYCODE_0 + (primaryCode - 48));
					} else {
						getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
					}
					break;
				}
				// Recomputed after the separator so that capitalisation follows the new cursor
				// position.
				updateShiftState(getCurrentInputEditorInfo());
			} else if (primaryCode == Keyboard.KEYCODE_DELETE) {
				// With "abc" composing, one delete leaves "ab" still composing. With "a" it clears
				// the buffer and commits empty text, removing the composing span. With nothing
				// composing, a real DEL key press goes to the editor.
				int length = composingText.length();
				if (length > 1) {
					composingText.delete(length - 1, length);
					getCurrentInputConnection().setComposingText(composingText, 1);
				} else if (length > 0) {
					composingText.setLength(0);
					getCurrentInputConnection().commitText("", 0);
				} else {
					sendKeyPress(KeyEvent.KEYCODE_DEL);
				}
				updateShiftState(getCurrentInputEditorInfo());
			} else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
				if (keyboardView != null) {
					Keyboard currentKeyboard = keyboardView.getKeyboard();
					if (qwertyKeyboard == currentKeyboard) {
						// Alphabet keyboard
						long now = System.currentTimeMillis();
						// Trace: a first tap finds lastShiftTime + 800 in the past, stores now and
						// toggles the view's shift. A second tap 500 ms later lands inside the
						// window, flips shiftLocked to true and resets lastShiftTime to 0, and
						// setShifted(true) holds. Another double tap unlocks it: the lock is now
						// false and the view is shifted, so the view unshifts.
						if (lastShiftTime + 800 > now) {
							shiftLocked = !shiftLocked;
							lastShiftTime = 0;
						} else {
							lastShiftTime = now;
						}
						keyboardView.setShifted(shiftLocked || !keyboardView.isShifted());
					} else if (currentKeyboard == symbolsKeyboard) {
						symbolsKeyboard.setShifted(true);
						keyboardView.setKeyboard(symbolsShiftKeyboard);
						symbolsShiftKeyboard.setShifted(true);
					} else if (currentKeyboard == symbolsShiftKeyboard) {
						symbolsShiftKeyboard.setShifted(false);
						keyboardView.setKeyboard(symbolsKeyboard);
						symbolsKeyboard.setShifted(false);
					}
				}
			} else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
				closeKeyboard();
			} else if (primaryCode == Keyboard.KEYCODE_ALT) {
				// Both modifiers toggle only when a view exists; their effect is applied later, in
				// the character branch of this method.
				if (keyboardView != null)
					altActive = !altActive;
			} else if (primaryCode == -99) {
				if (keyboardView != null) {
					ctrlActive = !ctrlActive;
				}
			} else if (primaryCode == -9) {
				// settings
				Intent settings_intent = new Intent(GameBoard.this,
						GameBoardSettings.class);
				// Codes -9 and -100 both open the settings activity. FLAG_ACTIVITY_NEW_TASK is
				// required because a service has no activity task to start into.
				settings_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(settings_intent);
			}
			// Escape and function keys
			else if (primaryCode == -10) {
				// Codes -10 to -22 map to Escape and F1 to F12, each sent as a full key press.
				sendKeyPress(KeyEvent.KEYCODE_ESCAPE);
			} else if (primaryCode == -11) {
				sendKeyPress(KeyEvent.KEYCODE_F1);
			} else if (primaryCode == -12) {
				sendKeyPress(KeyEvent.KEYCODE_F2);
			} else if (primaryCode == -13) {
				sendKeyPress(KeyEvent.KEYCODE_F3);
			} else if (primaryCode == -14) {
				sendKeyPress(KeyEvent.KEYCODE_F4);
			} else if (primaryCode == -15) {
				sendKeyPress(KeyEvent.KEYCODE_F5);
			} else if (primaryCode == -16) {
				sendKeyPress(KeyEvent.KEYCODE_F6);
			} else if (primaryCode == -17) {
				sendKeyPress(KeyEvent.KEYCODE_F7);
			} else if (primaryCode == -18) {
				sendKeyPress(KeyEvent.KEYCODE_F8);
			} else if (primaryCode == -19) {
				sendKeyPress(KeyEvent.KEYCODE_F9);
			} else if (primaryCode == -20) {
				sendKeyPress(KeyEvent.KEYCODE_F10);
			} else if (primaryCode == -21) {
				sendKeyPress(KeyEvent.KEYCODE_F11);
			} else if (primaryCode == -22) {
				sendKeyPress(KeyEvent.KEYCODE_F12);
			}

			else if (primaryCode == 505 || primaryCode == 507
					|| primaryCode == 509 || primaryCode == 511) {
				// don't show dpad characters on regular keyboard
			} else if (primaryCode == -100) {
				// open settings
				Intent settings_intent = new Intent(GameBoard.this,
						GameBoardSettings.class);
				settings_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(settings_intent);
			} else if (primaryCode == -101) {
				// Switches to the gamepad and stores input mode "1", so the next onStartInputView
				// also opens in gamepad mode. setupGamepad runs before the redraw so the keys are
				// drawn in the new layout.
				currentKeyboard = gamepadKeyboard;
				keyboardView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
				prefs.edit().putString("confinputmode", "1").commit();
				boolean gamepad = false;
				if (currentKeyboard == gamepadKeyboard) {
					gamepad = true;
				}
			   	keyboardView.setupGamepad(currentKeyboard, gamepad); // setup gamepad first
				keyboardView.invalidateAllKeys(); // let layout process

			} else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE && keyboardView != null) {
				boolean gamepad = false;
				// Mode change toggles between qwerty and the unshifted symbols page; from either
				// symbols page it returns to qwerty.
				Keyboard kbd = keyboardView.getKeyboard();
				Keyboard newkbd;
				if (kbd == symbolsKeyboard || kbd == symbolsShiftKeyboard) {
					newkbd = qwertyKeyboard;
				} else {
					newkbd = symbolsKeyboard;
				}
				if (newkbd == gamepadKeyboard)
					gamepad = true;

			   	keyboardView.setupGamepad(newkbd, gamepad);

				if (newkbd == symbolsKeyboard) {
					symbolsKeyboard.setShifted(false);
				}
			} else {
				// Shift upper-cases only while the view is on screen; Character.toUpperCase leaves
				// non-letters unchanged.
				if (isInputViewShown()) {
					if (keyboardView.isShifted()) {
						primaryCode = Character.toUpperCase(primaryCode);
					}
				}

				// Any active modifier, shift included, turns the character into a key event, so
				// the editor receives Ctrl, Alt or Shift combinations instead of plain text.
				int metaState = 0;
				if (ctrlActive) {
					metaState |= KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON;
				}
				if (altActive) {
					metaState |= KeyEvent.META_ALT_ON | KeyEvent.META_ALT_LEFT_ON;
				}
				if (keyboardView.isShifted()) {
					metaState |= KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON;
				}
				if (metaState != 0) {
					int keyCode;

					// Digits 48 to 57 map by subtracting 41 ('5', 53, becomes 12). Upper-case 65
					// to 90 subtract 36 and lower-case 97 to 122 subtract 68, so 'A' (65) and 'a'
					// (97) both become 29, and the case then comes from the shift meta state. Any
					// other character gets -1 and is committed as plain text without its
					// modifiers.
					if (primaryCode >= 48 && primaryCode <= 57) {
						keyCode = primaryCode - 41;
					} else if (primaryCode >= 65 && primaryCode <= 90) {
						keyCode = primaryCode - 36;
					} else if (primaryCode >= 97 && primaryCode <= 122) {
						keyCode = primaryCode - 68;
					} else {
						keyCode = -1;
					}
					if (keyCode == -1) {
						getCurrentInputConnection().commitText(String
								.valueOf((char) primaryCode), 1);
					} else {
						// The up event is stamped one millisecond after the down, so the pair
						// reads as a short tap with the same meta state.
						long eventTime = System.currentTimeMillis();
						getCurrentInputConnection().sendKeyEvent(
								new KeyEvent(eventTime, eventTime,
										KeyEvent.ACTION_DOWN, keyCode, 0,
										metaState));
						getCurrentInputConnection().sendKeyEvent(
								new KeyEvent(eventTime + 1, eventTime + 1,
										KeyEvent.ACTION_UP, keyCode, 0,
										metaState));

					}
				} else {
					getCurrentInputConnection().commitText(String
							.valueOf((char) primaryCode), 1);
				}
			}

		}

	}

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.i("Kbd", "onKeyDown() keycode: " + keyCode);
		boolean handled = true;

		// Enter is returned unhandled so the editor app processes it. Back goes first to the
		// view's handleBack. If the view doesn't take it, control falls into the delete case, so
		// with composition pending Back removes one composed character. Otherwise both keys reach
		// the framework's default handling.
		switch (keyCode) {
		// leave enter key events to the app
		case KeyEvent.KEYCODE_ENTER:
			handled = false;
			break;
		// close input view with back key
		case KeyEvent.KEYCODE_BACK:
			if (event.getRepeatCount() == 0 && keyboardView != null) {
				if (keyboardView.handleBack()) {
					break;
				}
			}
			// deliberate fall-through if we don't handle the key
		// send delete key events via delete key handler
		case KeyEvent.KEYCODE_DEL:
			if (composingText.length() > 0) {
				onKey(Keyboard.KEYCODE_DELETE, null);
				break;
			}
		default:
			handled = super.onKeyDown(keyCode, event);
			break;
		}
		
		return handled;
	}

    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Key releases get no special handling; the framework default decides.
		return super.onKeyUp(keyCode, event);
	}

    @Override
	public void onPress(int primaryCode) {
		Log.i("kbd", "onPress(): " + primaryCode);

		// regular keyboard: only the dpad keys are sent
		if (currentKeyboard != gamepadKeyboard) {
			// On the text keyboards, only the four straight dpad keys (505, 507, 509, 511) produce
			// output, as a key-down here with the matching key-up in onRelease. onKey ignores
			// these codes, so arrows on the text keyboard come only from this pair.
			switch (primaryCode) {
			case 505:
				getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
				break;
			case 507:
				getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
				break;
			case 509:
				getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
				break;
			case 511:
				getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
				break;
			default:
				break;
			}
			return;
		}

		// Vibration applies only to gamepad presses, since the text-keyboard case returned above.
		if (vibrateEnabled && vibrator != null) {
			vibrator.vibrate(vibrateDuration);
		}

		// The Xbox mapping sends fixed BUTTON and DPAD codes; otherwise the user-mapped fields are
		// sent. In both branches 500 maps to B and 501 to A. Press and release switch on the same
		// code and flags, so each down is matched by an up as long as xboxMapping and
		// dpadAlternate don't change while a button is held.
		if (xboxMapping) {
			switch (primaryCode) {
		
			case 500:
				getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_B));
				break;
	
			case 501:
				getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A));
				break;
			case 502:
				getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_Y));
				break;
			case 503:
				getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_X));
				break;
	
			// handle dpad events
			case 504:
				// With dpadAlternate on, a diagonal is sent as two straight directions: 504
				// becomes up and then left. Without it, the diagonal's own code 504 is passed as
				// the key code.
				if (dpadAlternate){
					getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
					getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
				}else{
					getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 504));
				}
				break;
			case 505:
				getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
				break;
			case 506:
				if (dpadAlternate){
					getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
					getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
				}else{
					getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 506));
				}
				break;
			case 507:
				getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
				break;
			case 508:
				if (dpadAlternate){
					getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
					getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
				}else{
					getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 508));
				}
				break;
			case 509:
				getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
				break;
			case 510:
				if (dpadAlternate){
					getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
					getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
				}else{
					getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 510));
				}
				break;
			case 511:
				getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
				break;
	
			case 512:
				getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_C));
				break;
			case 513:
				getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_Z));
				break;
	
			// pass everything else through
			default:
				// Codes with no case here are forwarded unchanged as key codes.
				getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, primaryCode));
				break;
			}	
		} else {
			// Same cases as the Xbox branch, but each button sends the key code loaded from its
			// confmap preference in onStartInputView.
			switch (primaryCode) {
			
			case 500:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_DOWN, keyB));
				break;

			case 501:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_DOWN, keyA));
				break;
			case 502:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_DOWN, keyY));
				break;
			case 503:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_DOWN, keyX));
				break;

			// handle dpad events
			case 504:
				// up+left
				if (dpadAlternate) {
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_DOWN, keyUp));
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_DOWN, keyLeft));
				} else {
					// A single-event diagonal uses the mapped diagonal code, which defaults to
					// 504.
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_DOWN, keyUpLeft));
				}
				break;
			case 505:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_DOWN, keyUp));
				break;
			case 506:
				// up+right
				if (dpadAlternate) {
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_DOWN, keyUp));
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_DOWN, keyRight));
				} else {
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_DOWN, keyUpRight));
				}
				break;
			case 507:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_DOWN, keyRight));
				break;
			case 508:
				// down+right
				if (dpadAlternate) {
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_DOWN, keyDown));
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_DOWN, keyRight));
				} else {
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_DOWN, keyDownRight));
				}
				break;
			case 509:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_DOWN, keyDown));
				break;
			case 510:
				// down+left
				if (dpadAlternate) {
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_DOWN, keyDown));
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_DOWN, keyLeft));
				} else {
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_DOWN, keyDownLeft));
				}
				break;
			case 511:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_DOWN, keyLeft));
				break;

			case 512:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_DOWN, keyC));
				break;
			case 513:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_DOWN, keyZ));
				break;

			// pass everything else through
			default:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_DOWN, primaryCode));
				break;
			}
		}
	}

    @Override
	public void onRelease(int primaryCode) {
		Log.i("kbd", "onRelease(): " + primaryCode);

		// regular keyboard: only the dpad keys are sent
		if (currentKeyboard != gamepadKeyboard) {
			// Mirrors the text-keyboard case of onPress, so every dpad key-down sent there gets
			// its key-up.
			switch (primaryCode) {
			case 505:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP));
				break;
			case 507:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
				break;
			case 509:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
				break;
			case 511:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
				break;
			default:
				break;
			}
			return;
		}

		// Each case here must send the same code or codes as the matching onPress case; otherwise
		// the editor would see a key-down with no key-up.
		if (xboxMapping) {
			switch (primaryCode) {
			case 500:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_B));
				break;

			case 501:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A));
				break;
			case 502:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_Y));
				break;
			case 503:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_X));
				break;

			// handle dpad events
			case 504:
				// up+left
				if (dpadAlternate) {
					// Releases both directions of an alternate diagonal, in the same order they
					// were pressed.
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP));
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
				} else {
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, 504));
				}
				break;
			case 505:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP));
				break;
			case 506:
				// up+right
				if (dpadAlternate) {
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP));
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
				} else {
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, 506));
				}
				break;
			case 507:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
				break;
			case 508:
				// down+right
				if (dpadAlternate) {
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
				} else {
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, 508));
				}
				break;
			case 509:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
				break;
			case 510:
				// down+left
				if (dpadAlternate) {
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
				} else {
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, 510));
				}
				break;
			case 511:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
				break;

			case 512:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_C));
				break;
			case 513:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_Z));
				break;

			// pass everything else through
			default:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, primaryCode));
				break;
			}
		} else {
			// The release side of the custom mapping; it reads the same mapped fields as onPress,
			// so a remap takes effect for press and release together at the next view start.
			switch (primaryCode) {
			case 500:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, keyB));
				break;

			case 501:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, keyA));
				break;
			case 502:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, keyY));
				break;
			case 503:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, keyX));
				break;

			// handle dpad events
			case 504:
				if (dpadAlternate) {
					// up+left
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, keyUp));
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, keyLeft));
				} else {
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, keyUpLeft));
				}
				break;
			case 505:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, keyUp));
				break;
			case 506:
				if (dpadAlternate) {
					// up+right
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, keyUp));
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, keyRight));
				} else {
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, keyUpRight));
				}
				break;
			case 507:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, keyRight));
				break;
			case 508:
				if (dpadAlternate) {
					// down+right
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, keyDown));
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, keyRight));
				} else {
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, keyDownRight));
				}
				break;
			case 509:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, keyDown));
				break;
			case 510:
				if (dpadAlternate) {
					// down+left
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, keyDown));
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, keyLeft));
				} else {
					getCurrentInputConnection().sendKeyEvent(
							new KeyEvent(KeyEvent.ACTION_UP, keyDownLeft));
				}
				break;
			case 511:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, keyLeft));
				break;

			case 512:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, keyC));
				break;
			case 513:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, keyZ));
				break;

			// pass everything else through
			default:
				getCurrentInputConnection().sendKeyEvent(
						new KeyEvent(KeyEvent.ACTION_UP, primaryCode));
				break;
			}
		}
	}

    @Override
	public void onStartInput(EditorInfo attribute, boolean restarting) {
		super.onStartInput(attribute, restarting);

		composingText.setLength(0);

		// Numeric, date/time and phone fields start on the symbols page; text and every other
		// class start on qwerty with the shift state recomputed. onStartInputView later replaces
		// this choice with the stored input mode.
		switch (attribute.inputType & InputType.TYPE_MASK_CLASS) {
		case InputType.TYPE_CLASS_NUMBER:
			currentKeyboard = symbolsKeyboard;
			break;
		case InputType.TYPE_CLASS_DATETIME:
			currentKeyboard = symbolsKeyboard;
			break;
		case InputType.TYPE_CLASS_PHONE:
			currentKeyboard = symbolsKeyboard;
			break;
		case InputType.TYPE_CLASS_TEXT:
			currentKeyboard = qwertyKeyboard;
			updateShiftState(attribute);
			break;
		default:
			currentKeyboard = qwertyKeyboard;
			updateShiftState(attribute);
		}

		// Updates the enter key icon from imeOptions on whichever keyboard was chosen. This needs
		// the keyboards built in onInitializeInterface, since a null keyboard would throw here.
		currentKeyboard.updateEnterKeyIcon(getResources(),
				attribute.imeOptions);
	}

    @Override
	public void onStartInputView(EditorInfo attribute, boolean restarting) {
		super.onStartInputView(attribute, restarting);

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// Transparency is clamped to at least 35 and scaled to a 0 to 255 alpha. The default 70
		// gives 255 × 0.70 = 178.5, truncated to 178; a stored 20 is raised to 35 and gives 89.
		int transparency = prefs.getInt("conftransparancy", 70);
		transparency = Math.max(35, transparency);
		float alphafrac = transparency / 100F;
		keyboardView.buttonAlpha = (int) (255 * alphafrac);

		refreshPending = false;
		int defaultMode = 0;
		// confinputmode is stored as a string: "0" selects qwerty and any other integer selects
		// the gamepad. The swipes and the -101 key write the same key, so the last mode chosen is
		// restored here. A value that isn't an integer string makes Integer.valueOf throw.
		if ((Integer.valueOf(prefs.getString("confinputmode", "0")).intValue()) == defaultMode) {
			keyboardView.setupGamepad(qwertyKeyboard, false);
			currentKeyboard = qwertyKeyboard;
			keyboardView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
		} else {
			keyboardView.setupGamepad(gamepadKeyboard, true); // setup layout first
			currentKeyboard = gamepadKeyboard;
			keyboardView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
		}

		// Layout settings are assigned to the view before layoutButtons, which arranges the
		// buttons from them. invalidateAllKeys then redraws, and closing() clears any touch left
		// from before.
		keyboardView.offset = prefs.getInt("confbuttonmargins", 0);
		xboxMapping = prefs.getBoolean("confxbox", true);
		dpadAlternate = (Integer.valueOf(prefs.getString("confdpadtype", "0")).intValue()) != 0;
		keyboardView.extraButtons = (Integer.valueOf(prefs.getString("confnumbuttons", "0")).intValue()) != 0;
		keyboardView.layoutButtons(); // layout buttons according to current settings
		keyboardView.invalidateAllKeys();  // let layout do its thing
		keyboardView.closing();			   // reset input state
		// Each mapping is stored as a decimal key-code string. The defaults are converted the same
		// way, so a missing preference parses back to its constant.
		keyA = Integer.valueOf(prefs.getString("confmapA", String.valueOf(DEFAULT_KEY_A)));
		keyB = Integer.valueOf(prefs.getString("confmapB", String.valueOf(DEFAULT_KEY_B)));
		keyX = Integer.valueOf(prefs.getString("confmapX", String.valueOf(DEFAULT_KEY_X)));
		keyY = Integer.valueOf(prefs.getString("confmapY", String.valueOf(DEFAULT_KEY_Y)));
		keyC = Integer.valueOf(prefs.getString("confmapC", String.valueOf(DEFAULT_KEY_C)));
		keyZ = Integer.valueOf(prefs.getString("confmapZ", String.valueOf(DEFAULT_KEY_Z)));
		keyUp = Integer.valueOf(prefs.getString("confmapUp", String.valueOf(DEFAULT_KEY_UP)));
		keyUpRight = Integer.valueOf(prefs.getString("confmapUpRight", String.valueOf(DEFAULT_KEY_UPRIGHT)));
		keyRight = Integer.valueOf(prefs.getString("confmapRight", String.valueOf(DEFAULT_KEY_RIGHT)));
		keyDownRight = Integer.valueOf(prefs.getString("confmapDownRight", String.valueOf(DEFAULT_KEY_DOWNRIGHT)));
		keyDown = Integer.valueOf(prefs.getString("confmapDown", String.valueOf(DEFAULT_KEY_DOWN)));
		keyDownLeft = Integer.valueOf(prefs.getString("confmapDownLeft", String.valueOf(DEFAULT_KEY_DOWNLEFT)));
		keyLeft = Integer.valueOf(prefs.getString("confmapLeft", String.valueOf(DEFAULT_KEY_LEFT)));
		keyUpLeft = Integer.valueOf(prefs.getString("confmapUpLeft", String.valueOf(DEFAULT_KEY_UPLEFT)));
		swipeEnabled = prefs.getBoolean("confswipe", true);
		swipeDownAction = Integer.valueOf(prefs.getString("confswipedown", "1"));
		
		notificationEnabled = prefs.getBoolean("confnotification", false);
		
		// Enabled and not yet shown: posts the notification and registers the receiver. Enabled
		// and already shown: skipped. Disabled: cancels and unregisters if a receiver exists, and
		// otherwise does nothing.
		if (notificationShown != notificationEnabled || !notificationEnabled){
			if (notificationEnabled && showReceiver == null){
				Intent showBoard = new Intent("com.talroza.gameboard.SHOW");
				// Request code 1 with a broadcast for the SHOW action; tapping the ongoing
				// notification sends that broadcast to the receiver registered below.
				PendingIntent pendingShowBoard = PendingIntent.getBroadcast(getApplicationContext(),1, showBoard, 0);
	            
	            showReceiver = new ShowNotificationReceiver(this);

	            IntentFilter filter = new IntentFilter("com.talroza.gameboard.SHOW");
	            registerReceiver(showReceiver, filter);

	            NotificationCompat.Builder nb = new NotificationCompat.Builder(
	                    this)
	                    .setSmallIcon(R.drawable.icon)
	                    .setContentTitle("GameKeyboard")
	                    .setContentIntent(pendingShowBoard)
	                    .setOngoing(true)
	                    .setContentText("Keyboard Notification Enabled");

	            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	            // Posted under ID_NOTIFICATION so that the cancel in the disabled branch can
	            // remove it.
	            nm.notify(ID_NOTIFICATION, nb.build());
			}else if (showReceiver != null){
				// unreg
				NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				nm.cancel(ID_NOTIFICATION);
				unregisterReceiver(showReceiver);
				showReceiver = null;
			}
		}
		// Recorded after the branch, so later starts skip posting again while the setting stays
		// on.
		notificationShown = notificationEnabled;
		
		// Read on each view start; onPress consults it before buzzing.
		vibrateEnabled = prefs.getBoolean("confvibrate", true);

	}

    @Override
	public void onText(CharSequence text) {
		// Text arriving with no editor connected is dropped.
		InputConnection ic = getCurrentInputConnection();
		if (ic == null)
			return;
		// The batch groups the composition commit and the new text, so the editor applies them as
		// one change. The cursor position 0 passed to commitText is kept as given.
		ic.beginBatchEdit();
		if (composingText.length() > 0) {
			commitComposingText(ic);
		}
		ic.commitText(text, 0);
		ic.endBatchEdit();
		updateShiftState(getCurrentInputEditorInfo());
	}

    @Override
	public void onUpdateSelection(int oldSelStart, int oldSelEnd,
			int newSelStart, int newSelEnd, int candidatesStart,
			int candidatesEnd) {
		super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd,
				candidatesStart, candidatesEnd);
		// If the current selection in the text view changes, we should
		// clear whatever candidate text we have.
		if (composingText.length() > 0
				&& (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {
			composingText.setLength(0);
			InputConnection ic = getCurrentInputConnection();
			if (ic != null) {
				ic.finishComposingText();
			}
		}
	}

    @Override
	public void swipeRight() {
		// Toggles between the gamepad and qwerty based on the keyboard the view actually shows,
		// and stores the new mode so the next onStartInputView keeps it. Swipes are ignored when
		// confswipe is off.
		if (swipeEnabled) {
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			if (keyboardView.getKeyboard() == gamepadKeyboard) {
				currentKeyboard = qwertyKeyboard;
				keyboardView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
				prefs.edit().putString("confinputmode", "0").commit();
			} else {
				currentKeyboard = gamepadKeyboard;
				keyboardView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
				prefs.edit().putString("confinputmode", "1").commit();
			}

			boolean gamepad = false;
			if (currentKeyboard == gamepadKeyboard)
				gamepad = true;

		   	keyboardView.setupGamepad(currentKeyboard, gamepad); // setup gamepad first
			keyboardView.invalidateAllKeys(); // let layout process

		}
	}

    @Override
	public void swipeLeft() {
		// Same as swipeRight: either horizontal swipe toggles between the two modes.
		if (swipeEnabled) {
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			if (keyboardView.getKeyboard() == gamepadKeyboard) {
				currentKeyboard = qwertyKeyboard;
				keyboardView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
				prefs.edit().putString("confinputmode", "0").commit();
			} else {
				currentKeyboard = gamepadKeyboard;
				keyboardView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
				prefs.edit().putString("confinputmode", "1").commit();
			}

			boolean gamepad = false;
			if (currentKeyboard == gamepadKeyboard)
				gamepad = true;
			
		   	keyboardView.setupGamepad(currentKeyboard, gamepad); // setup gamepad first
			keyboardView.invalidateAllKeys(); // let layout process
		}
	}

    @Override
	public void swipeDown() {
		// Only values 1 and 2 have an action; any other stored value leaves the swipe without
		// effect.
		switch (swipeDownAction) {
		case SWIPE_DOWN_SETTINGS:
			Intent settings_intent = new Intent(GameBoard.this,
					GameBoardSettings.class);
			settings_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(settings_intent);
			break;
		case SWIPE_DOWN_CLOSE:
			closeKeyboard();
			break;
		}
	}

    /**
     * Swiping up has no action.
     */
    @Override
	public void swipeUp() {
		// unused
	}

}
