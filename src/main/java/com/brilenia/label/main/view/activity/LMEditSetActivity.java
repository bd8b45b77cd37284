/*
 * Label settings screen that edits a Templet's name, size, paper type, rotation, tail direction
 * and length, and the background-picture and line-label switches. initView takes the Templet from
 * the intent or builds a new one, then fills each widget from it. The radio and switch listeners
 * write the user's choices straight into that same object. The create/save button runs
 * createTemplet, which validates the text fields and copies them in. A new template then opens
 * LMEditNewActivity, while a re-edited one goes back as the activity result.
 */
package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.bean.BTInfo;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.util.TLog;

public class LMEditSetActivity extends SuperActivity {
	private final String TAG = "LMEditSetActivity";
	private Templet mTemplet;
	private EditText mBrileniaLabelName;
	private EditText mBrileniaLabelWidth;
	private EditText mBrileniaLabelHeight;
	private ImageButton mBrileniaPicOn;
	private LinearLayout mBrileniaPicOnParent;
	private TextView createNew;
	private RadioGroup mLabelPaperTypeRG;
	private RadioGroup mLabelAngelTypeRG;
	private RadioGroup mLabelTailDirTypeRG;
	/**
	 * Stays true unless the intent carried no template. It decides the button label, whether the
	 * device name can be edited, and whether the result opens a new editor or returns to the
	 * caller.
	 */
	private boolean isReedit = true;
	private TextView mDeviceName;
	private ImageButton mXianLanOn;
	private LinearLayout mXianLanParent;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_editset_yp20_layout);
		this.mTemplet = (Templet) this.getIntent().getSerializableExtra("templet");
		// A fresh template starts with the saved device's name, paper type 2 and direction 0. The
		// widget defaults set later read these values.
		if (this.mTemplet == null) {
			Log.d("LMEditSetActivity", "mTemplet == null,then create new Templet");
			mTemplet = new Templet();
			mTemplet.deviceName = CacheDataHelper.getInstance().getSaveDevice().getName();
			mTemplet.paperType = 2;
			mTemplet.direction = 0;
			this.isReedit = false;
		}

		Log.d("LMEditSetActivity", "covertToAndroidTemplet mTemplet " + this.mTemplet);
		((ImageView) this.findViewById(R.id.edit_set_back_btn)).setOnClickListener(view -> LMEditSetActivity.this.finish());
		this.createNew = (TextView) this.findViewById(R.id.editset_createnew);
		this.createNew.setOnClickListener(view -> {
			String labelName = LMEditSetActivity.this.mBrileniaLabelName.getText().toString();
			// Names of 50 characters or more are refused before any field is copied; a
			// 49-character name passes.
			if (labelName != null && labelName.length() >= 50) {
				Toast.makeText(LMEditSetActivity.this, R.string.label_option_lablename_len_limit, 0).show();
			} else {
				Templet creates = LMEditSetActivity.this.createTemplet();
				// A new template opens the editor only when validation passed; otherwise a toast
				// shows and the screen stays open.
				if (!LMEditSetActivity.this.isReedit) {
					Intent intent = new Intent(LMEditSetActivity.this, LMEditNewActivity.class);
					if (creates != null) {
						intent.putExtra("templet", creates);
						LMEditSetActivity.this.startActivity(intent);
					} else {
						Toast.makeText(LMEditSetActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
						return;
					}
				} else if (creates != null) {
					// When re-editing, a result is returned only for a valid template; otherwise the
					// toast shows and the editor keeps the label it had.
					Intent intent = new Intent();
					intent.putExtra("templet", creates);
					LMEditSetActivity.this.setResult(RESULT_OK, intent);
				}
				// Runs on both paths unless a new template failed validation.
				LMEditSetActivity.this.finish();
			}

		});
		// The default helpers from here on must run after mTemplet is set, because each one reads
		// it, and after the view each one touches has been looked up.
		this.setDefaultCreateNew();
		this.mDeviceName = (TextView) this.findViewById(R.id.editset_devicename);
		this.setDefaultParentAndDeviceName();
		this.mBrileniaLabelName = (EditText) this.findViewById(R.id.editset_yp20_labelname);
		this.mBrileniaLabelWidth = (EditText) this.findViewById(R.id.editset_yp20_labelwidth);
		this.mBrileniaLabelHeight = (EditText) this.findViewById(R.id.editset_yp20_labelheight);
		// The width, height and name fields are prefilled only when re-editing; a new template
		// starts with them empty.
		this.setDefaultNameAndLabelWidth();
		this.mBrileniaPicOn = (ImageButton) this.findViewById(R.id.editset_yp20_pic_on);
		this.mBrileniaPicOn.setOnClickListener(this.picOnClick);
		this.mBrileniaPicOnParent = (LinearLayout) this.findViewById(R.id.editset_yp20_picon_parent);
		this.setDefaultPicOnLayout();
		this.mXianLanParent = (LinearLayout) this.findViewById(R.id.editset_xianlan_parent);
		this.mXianLanOn = (ImageButton) this.findViewById(R.id.editset_xilanlabel);
		this.mXianLanOn.setOnClickListener(this.xianLanClick);
		this.setDefaultXianLanLayout();
		this.mLabelPaperTypeRG = (RadioGroup) this.findViewById(R.id.rg_label_paper);
		// Maps each paper radio button to a paperType code: rb_paper_cap 2, rb_paper_ck 1,
		// rb_paper_lx 0 and rb_paper_transparent 3.
		this.mLabelPaperTypeRG.setOnCheckedChangeListener((radioGroup, i) -> {
			switch (i) {
				case R.id.rb_paper_cap:
					LMEditSetActivity.this.mTemplet.paperType = 2;
					break;
				case R.id.rb_paper_ck:
					LMEditSetActivity.this.mTemplet.paperType = 1;
					break;
				case R.id.rb_paper_lx:
					LMEditSetActivity.this.mTemplet.paperType = 0;
					break;
				case R.id.rb_paper_transparent:
					LMEditSetActivity.this.mTemplet.paperType = 3;
				default:
					break;
			}
		});
		// Listeners are attached before the defaults are checked, so each check call fires its
		// listener, which writes the same value back into mTemplet.
		this.setDefaultZzLayout();
		this.mLabelAngelTypeRG = (RadioGroup) this.findViewById(R.id.rg_label_angel);
		// Stores the rotation in degrees, so direction only ever becomes 0, 90, 180 or 270 through
		// this group.
		this.mLabelAngelTypeRG.setOnCheckedChangeListener((radioGroup, i) -> {
			if (i == R.id.editset_0) {
				LMEditSetActivity.this.mTemplet.direction = 0;
			} else if (i == R.id.editset_90) {
				LMEditSetActivity.this.mTemplet.direction = 90;
			} else if (i == R.id.editset_180) {
				LMEditSetActivity.this.mTemplet.direction = 180;
			} else if (i == R.id.editset_270) {
				LMEditSetActivity.this.mTemplet.direction = 270;
			}

		});
		this.setDefaultXZLayout();
		this.mLabelTailDirTypeRG = (RadioGroup) this.findViewById(R.id.rg_label_taildir);
		// Maps the tail buttons to tailDiretion codes: editset_shang 0, editset_xia 1, editset_zuo
		// 2 and editset_you 3.
		this.mLabelTailDirTypeRG.setOnCheckedChangeListener((radioGroup, i) -> {
			if (i == R.id.editset_shang) {
				LMEditSetActivity.this.mTemplet.tailDiretion = 0;
			} else if (i == R.id.editset_xia) {
				LMEditSetActivity.this.mTemplet.tailDiretion = 1;
			} else if (i == R.id.editset_zuo) {
				LMEditSetActivity.this.mTemplet.tailDiretion = 2;
			} else if (i == R.id.editset_you) {
				LMEditSetActivity.this.mTemplet.tailDiretion = 3;
			}

		});
		this.setDefaultWbLayout();
		// On an existing template the device name view is disabled, so it stays at what
		// setDefaultParentAndDeviceName showed.
		if (this.isReedit) {
			this.mDeviceName.setEnabled(false);
		}

	}

	/**
	 * The float values are joined with an empty string, so a width of 40 shows as 40.0.
	 */
	private void setDefaultNameAndLabelWidth() {
		if (this.mTemplet != null && this.isReedit) {
			this.mBrileniaLabelWidth.setText(this.mTemplet.getLabelWidth() + "");
			this.mBrileniaLabelHeight.setText(this.mTemplet.getLabelHeight() + "");
			this.mBrileniaLabelName.setText(this.mTemplet.getLabelName());
		}

	}

	private void setDefaultParentAndDeviceName() {
		TLog.e("LMEditSetActivity", "setDefaultParentAndDeviceName = " + this.mTemplet.getDeviceName());
		// The first connected Bluetooth device's name is shown ahead of the template's stored
		// name. The shown name is only displayed and is not copied into mTemplet here.
		if (CacheDataHelper.getInstance().getBTConnectDevices().size() > 0) {
			this.mDeviceName.setText(((BTInfo) CacheDataHelper.getInstance().getBTConnectDevices().get(0)).name);
		} else {
			this.mDeviceName.setText(this.mTemplet.getDeviceName());
		}

	}

	private void setDefaultCreateNew() {
		if (this.mTemplet != null && this.isReedit) {
			this.createNew.setText(R.string.edit_set_save);
		} else {
			this.createNew.setText(R.string.edit_set_createnew);
		}

	}

	/**
	 * When onBackgroud is set, shows the picture section with the selected switch image; otherwise
	 * hides the section and shows the normal image. PicOnClick calls this after each toggle.
	 */
	private void setDefaultPicOnLayout() {
		if (this.mTemplet.getOnBackgroud()) {
			this.mBrileniaPicOnParent.setVisibility(View.VISIBLE);
			this.mBrileniaPicOn.setBackgroundResource(R.drawable.common_switch_selected);
		} else {
			this.mBrileniaPicOnParent.setVisibility(View.GONE);
			this.mBrileniaPicOn.setBackgroundResource(R.drawable.common_switch_normal);
		}

	}

	/**
	 * Shows the line-label section and the selected switch image when lineLabel is set, and hides
	 * the section otherwise. XianLanClick calls this after each toggle.
	 */
	private void setDefaultXianLanLayout() {
		if (this.mTemplet.getLineLabel()) {
			this.mXianLanParent.setVisibility(View.VISIBLE);
			this.mXianLanOn.setBackgroundResource(R.drawable.common_switch_selected);
		} else {
			this.mXianLanParent.setVisibility(View.GONE);
			this.mXianLanOn.setBackgroundResource(R.drawable.common_switch_normal);
		}

	}

	/**
	 * A direction other than 0, 90, 180 or 270 leaves no button checked and keeps the stored value
	 * unchanged.
	 */
	private void setDefaultXZLayout() {
		if (this.mTemplet.getDirection() == 0) {
			this.mLabelAngelTypeRG.check(R.id.editset_0);
		} else if (this.mTemplet.getDirection() == 90) {
			this.mLabelAngelTypeRG.check(R.id.editset_90);
		} else if (this.mTemplet.getDirection() == 180) {
			this.mLabelAngelTypeRG.check(R.id.editset_180);
		} else if (this.mTemplet.getDirection() == 270) {
			this.mLabelAngelTypeRG.check(R.id.editset_270);
		}

	}

	private void setDefaultZzLayout() {
		// Paper type codes are checked in the same pairing the listener writes; an unknown code
		// checks no button.
		if (this.mTemplet.getPaperType() == 2) {
			this.mLabelPaperTypeRG.check(R.id.rb_paper_cap);
		} else if (this.mTemplet.getPaperType() == 1) {
			this.mLabelPaperTypeRG.check(R.id.rb_paper_ck);
		} else if (this.mTemplet.getPaperType() == 3) {
			this.mLabelPaperTypeRG.check(R.id.rb_paper_transparent);
		} else if (this.mTemplet.getPaperType() == 0) {
			this.mLabelPaperTypeRG.check(R.id.rb_paper_lx);
		}

	}

	/**
	 * Tail direction and tail length are filled only for line labels; otherwise the tail length
	 * field keeps its layout text.
	 */
	private void setDefaultWbLayout() {
		if (this.mTemplet.lineLabel) {
			if (this.mTemplet.getTailDiretion() == 0) {
				this.mLabelTailDirTypeRG.check(R.id.editset_shang);
			} else if (this.mTemplet.getTailDiretion() == 1) {
				this.mLabelTailDirTypeRG.check(R.id.editset_xia);
			} else if (this.mTemplet.getTailDiretion() == 2) {
				this.mLabelTailDirTypeRG.check(R.id.editset_zuo);
			} else if (this.mTemplet.getTailDiretion() == 3) {
				this.mLabelTailDirTypeRG.check(R.id.editset_you);
			}

			((EditText) this.findViewById(R.id.editset_weibacd)).setText(this.mTemplet.getTailLength() + "");
		}

	}

	/**
	 * Checks name, then width, then height, and on the first empty one shows its own toast and
	 * returns null. On success it writes the values into mTemplet and returns that same object,
	 * not a copy.
	 */
	private Templet createTemplet() {
		String labelName = this.mBrileniaLabelName.getText().toString();
		String labelW = this.mBrileniaLabelWidth.getText().toString();
		String labelH = this.mBrileniaLabelHeight.getText().toString();
		if (labelName != null && !"".equals(labelName)) {
			if (labelName.length() >= 50) {
				Toast.makeText(this, R.string.label_option_lablename_len_limit, 0).show();
				return null;
			} else if (labelW != null && !"".equals(labelW)) {
				TLog.e("LMEditSetActivity", "deviceName = " + this.mTemplet.deviceName + " labelName = " + labelName + " labelW = " + labelW + " labelH = " + labelH);
				if (labelH != null && !"".equals(labelH)) {
					// Tail length is read even when the line-label switch is off; an empty field
					// keeps the previous tailLength.
					String weiBaChangdu = ((EditText) this.findViewById(R.id.editset_weibacd)).getText().toString();
					if (weiBaChangdu != null && !"".equals(weiBaChangdu)) {
						// A value Float.parseFloat rejects, such as 12a, is skipped and the old
						// number stays. Height and width below behave the same way, so the
						// template can be returned with its earlier size.
						try {
							this.mTemplet.tailLength = Float.parseFloat(weiBaChangdu);
						} catch (Exception e) {
						}
					}

					try {
						this.mTemplet.labelHeight = Float.parseFloat(labelH);
					} catch (Exception e) {
					}

					try {
						this.mTemplet.labelWidth = Float.parseFloat(labelW);
					} catch (Exception e) {
					}

					this.mTemplet.labelName = labelName;
					return this.mTemplet;
				} else {
					Toast.makeText(this, R.string.label_option_nolableheight, 0).show();
					return null;
				}
			} else {
				Toast.makeText(this, R.string.label_option_nolablewidth, 0).show();
				return null;
			}
		} else {
			Toast.makeText(this, R.string.label_option_nolablename, 0).show();
			return null;
		}
	}

	/**
	 * initData, initEvent and selectDevice have empty bodies; all setup is done in initView.
	 */
	@Override
	protected void initData() {
	}

	public void selectDevice(View v) {
	}

	@Override
	protected void initEvent() {
	}

	/**
	 * These are field initialisers, so both listeners exist before initView attaches them to the
	 * switches.
	 */
	private PicOnClick picOnClick = new PicOnClick();
	private XianLanClick xianLanClick = new XianLanClick();

	class PicOnClick implements View.OnClickListener {
		public PicOnClick() {
		}

		@Override
		public void onClick(View v) {
			// The flag is toggled first so that setDefaultPicOnLayout draws the switch and the
			// section for the new value.
			LMEditSetActivity.this.mTemplet.onBackgroud = !LMEditSetActivity.this.mTemplet.onBackgroud;
			LMEditSetActivity.this.setDefaultPicOnLayout();
		}
	}

	class XianLanClick implements View.OnClickListener {
		public XianLanClick() {
		}

		@Override
		public void onClick(View v) {
			// The line-label flag flips before the redraw, and setDefaultWbLayout uses the same
			// flag to decide whether to fill the tail fields.
			LMEditSetActivity.this.mTemplet.lineLabel = !LMEditSetActivity.this.mTemplet.lineLabel;
			LMEditSetActivity.this.setDefaultXianLanLayout();
		}
	}
}
