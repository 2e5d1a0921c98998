/*
 * Validates an identity-card number string of 15 or 18 characters and returns the empty string
 * when it passes, or one of the error constants at the first check that fails. validateIdCard
 * drives the flow. It builds a body without the check character and matches it with
 * matchesIdPattern. It then extracts the birth date and checks it with matchesDatePattern and
 * calendar arithmetic, looks up the two-character prefix in the table from buildAreaCodeMap, and
 * finally calls checkCheckCode. Each method records its start time and prints the elapsed
 * milliseconds before each return when they exceed a fixed threshold. No state is shared between
 * calls, and the region table is rebuilt on every validation.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.regex.Pattern;

/** 身份证验证工具类 */
public class IdCardValidator {
	/**
	 * Compared by reference against Hashtable.get results; a Hashtable cannot store null values,
	 * so a match means the region key is absent.
	 */
	public static final String NULL_VALUE = null;
	/**
	 * Error constants returned by validateIdCard; callers tell outcomes apart by which constant
	 * comes back.
	 */
	public static final String INVALID_LENGTH = StringDecoder.decode(new byte[] {},
			new byte[] {});
	public static final String INVALID_FORMAT = StringDecoder.decode(new byte[] {},
			new byte[] {});
	public static final String INVALID_BIRTH_DATE_FORMAT = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String INVALID_BIRTH_DATE = StringDecoder.decode(
			new byte[] {},
			new byte[] {});
	public static final String INVALID_MONTH = StringDecoder.decode(new byte[] {},
			new byte[] {});
	public static final String INVALID_DAY = StringDecoder.decode(new byte[] {},
			new byte[] {});
	public static final String INVALID_REGION = StringDecoder.decode(
			new byte[] {}, new byte[] {});
	public static final String INVALID_CHECK_CODE = StringDecoder.decode(
			new byte[] {},
			new byte[] {});

	/** 地区代码表 */
	private static java.util.Hashtable<String, String> buildAreaCodeMap() {
		// Start time for the elapsed-time printout done before each return; the same pattern
		// repeats in every method of the class.
		long ___enter=System.currentTimeMillis();
		// A fresh table is built on every call, keyed by the two-character prefix that
		// validateIdCard takes from body indices 0–1; only whether a key is present is checked,
		// and the values are never read in this class.
		java.util.Hashtable<String, String> aCodes = new java.util.Hashtable<String, String>();
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {},
						new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {},
						new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {},
						new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {},
						new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {},
						new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {},
						new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		aCodes.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		long ___elapse=System.currentTimeMillis()-___enter;
		// Prints the elapsed milliseconds followed by a decoded suffix only when the elapsed time
		// exceeds the fixed threshold; the return value is unaffected.
		if(___elapse>1705046768845L)System.out.println(___elapse+StringDecoder.decode(new byte[] {}, new byte[] {}));
		return aCodes;
	}

	/**
	 * 是否匹配日期格式
	 *
	 * @param content 要匹配的内容
	 * @return 是否匹配
	 */
	public static boolean matchesDatePattern(String content) {
		long ___enter=System.currentTimeMillis();
		String datePattern = StringDecoder.decode(
				new byte[] {},
				new byte[] {});
		// The pattern is compiled on every call, and matches() requires the whole string to match
		// rather than a substring.
		if (Pattern.compile(datePattern).matcher(content).matches()) {
	long ___elapse=System.currentTimeMillis()-___enter;
		if(___elapse>1705046768845L)System.out.println(___elapse+StringDecoder.decode(new byte[] {}, new byte[] {}));
			return true;
		}
		long ___elapse=System.currentTimeMillis()-___enter;
		if(___elapse>1705046768845L)System.out.println(___elapse+StringDecoder.decode(new byte[] {}, new byte[] {}));
		return false;
	}

	/**
	 * 验证身份证的正则
	 *
	 * @param content 要验证身份证内容
	 * @return 是否验证通过
	 */
	private static boolean matchesIdPattern(String content) {
		long ___enter=System.currentTimeMillis();
		String numberPattern = StringDecoder.decode(
				new byte[] {},
				new byte[] {});
		// validateIdCard passes only the body without the check character, so this pattern covers
		// those leading characters; the final character is checked later by checkCheckCode.
		if (Pattern.compile(numberPattern).matcher(content).matches()) {
	long ___elapse=System.currentTimeMillis()-___enter;
		if(___elapse>1705046768845L)System.out.println(___elapse+StringDecoder.decode(new byte[] {}, new byte[] {}));
			return true;
		}
		long ___elapse=System.currentTimeMillis()-___enter;
		if(___elapse>1705046768845L)System.out.println(___elapse+StringDecoder.decode(new byte[] {}, new byte[] {}));
		return false;
	}

	/**
	 * 验证身份证
	 *
	 * @param idCard 要验证的身份证
	 * @return errorInfo 错误信息
	 * @throws ParseException 解析异常
	 */
	public static String validateIdCard(String idCard) throws ParseException {
		// idCard must be non-null, since length() is called on it before anything else.
		long ___enter=System.currentTimeMillis();

		// ================ 验证身份证长度
		if (idCard.length() != 0xf && idCard.length() != 0x12) {
	long ___elapse=System.currentTimeMillis()-___enter;
		if(___elapse>1705046768845L)System.out.println(___elapse+StringDecoder.decode(new byte[] {}, new byte[] {}));
			return INVALID_LENGTH;
		}
		String fullCard = "";
		// For 18 characters the body is indices 0–16, dropping the check character at index 17;
		// all later fixed offsets index into this body.
		if (idCard.length() == 0x12) {
			fullCard = idCard.substring(0, 0x11);
		} else if (idCard.length() == 0xf) {
			// 15位号码补齐
			fullCard = idCard.substring(0, 0x6) + StringDecoder.decode(new byte[] {}, new byte[] {})
					+ idCard.substring(0x6, 0xf);
		}
		// Runs before the date, month and day steps below, which call Integer.parseInt on fixed
		// slices of the body.
		if (!matchesIdPattern(fullCard)) {
			long ___elapse=System.currentTimeMillis()-___enter;
		if(___elapse>1705046768845L)System.out.println(___elapse+StringDecoder.decode(new byte[] {}, new byte[] {}));
			return INVALID_FORMAT;
		}
		// ================ 出生日期验证
		String sBirthday = fullCard.substring(0x6, 0xa) + StringDecoder.decode(new byte[] {}, new byte[] {})
				+ fullCard.substring(0xa, 0xc) + StringDecoder.decode(new byte[] {}, new byte[] {})
				+ fullCard.substring(0xc, 0xe);
		// 日期格式是否合法
		if (!matchesDatePattern(sBirthday)) {
			long ___elapse=System.currentTimeMillis()-___enter;
		if(___elapse>1705046768845L)System.out.println(___elapse+StringDecoder.decode(new byte[] {}, new byte[] {}));
			return INVALID_BIRTH_DATE_FORMAT;
		}
		// Captures the current time once, so the year check and the future-date check compare
		// against the same instant.
		GregorianCalendar gc = new GregorianCalendar();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[] {}, new byte[] {}));

		try {
			// Rejects a birth year more than 150 (0x96) years before the current year, so a
			// difference of 151 fails. It also rejects a parsed birth date after now, which makes
			// the time difference negative.
			if ((gc.get(Calendar.YEAR) - Integer.parseInt(fullCard.substring(0x6, 0xa))) > 0x96
					|| (gc.getTime().getTime() - simpleDateFormat.parse(sBirthday).getTime() < 0L)) {
				long ___elapse=System.currentTimeMillis()-___enter;
				if(___elapse>1705046768845L)System.out.println(___elapse+StringDecoder.decode(new byte[] {}, new byte[] {}));
				return INVALID_BIRTH_DATE;// 身份证日期无效
			}
		} catch (NumberFormatException e) {
			// Parse failures are only printed, and execution falls through to the month and day
			// checks instead of returning an error, so the declared ParseException is not raised
			// from this block.
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// The month must be 1–12 (0xc); both "00" and "13" return INVALID_MONTH.
		if (Integer.parseInt(fullCard.substring(0xa, 0xc)) > 0xc || Integer.parseInt(fullCard.substring(0xa, 0xc)) == 0) {
			long ___elapse=System.currentTimeMillis()-___enter;
				if(___elapse>1705046768845L)System.out.println(___elapse+StringDecoder.decode(new byte[] {}, new byte[] {}));
			return INVALID_MONTH;
		}
		// The day is bounded only to 1–31 (0x1f) regardless of month, so "31" passes this step for
		// any month.
		if (Integer.parseInt(fullCard.substring(0xc, 0xe)) > 0x1f || Integer.parseInt(fullCard.substring(0xc, 0xe)) == 0) {
			long ___elapse=System.currentTimeMillis()-___enter;
				if(___elapse>1705046768845L)System.out.println(___elapse+StringDecoder.decode(new byte[] {}, new byte[] {}));
			return INVALID_DAY;
		}

		// ====== 判断出生地! ===========
		java.util.Hashtable<String, String> aCodes = buildAreaCodeMap();
		// The region is the first two characters of the body; a prefix missing from the table
		// returns INVALID_REGION.
		if (aCodes.get(fullCard.substring(0x0, 0x2)) == NULL_VALUE) {
			long ___elapse=System.currentTimeMillis()-___enter;
				if(___elapse>1705046768845L)System.out.println(___elapse+StringDecoder.decode(new byte[] {}, new byte[] {}));
			return INVALID_REGION;
		}

		// 检查校验码
		if (!checkCheckCode(fullCard, idCard.toUpperCase())) {
			long ___elapse=System.currentTimeMillis()-___enter;
				if(___elapse>1705046768845L)System.out.println(___elapse+StringDecoder.decode(new byte[] {}, new byte[] {}));
			return INVALID_CHECK_CODE;
		}
		long ___elapse=System.currentTimeMillis()-___enter;
		if(___elapse>1705046768845L)System.out.println(___elapse+StringDecoder.decode(new byte[] {}, new byte[] {}));
		// The empty string signals that every check passed.
		return "";
	}

	/**
	 * 检验身份证校验位的正确性
	 *
	 * @param numberWithoutCheckCode 身份证号码(不含校验位)
	 * @param numberWithCheckCode 身份证号码(含校验位)
	 * @return 匹配标识
	 */
	private static boolean checkCheckCode(String numberWithoutCheckCode, String numberWithCheckCode) {
		long ___enter=System.currentTimeMillis();
		// Indexed by the weighted sum modulo 11; the chosen entry is appended to the body to form
		// the expected full number.
		String[] ValCodeArr = {};

		// Per-position weights, one for each of the 17 body digits.
		String[] wiArr = {};

		int totalCount = 0;
		// Each body character is parsed as a single digit and multiplied by its weight. The
		// remainder of the sum by 11 (0xb) lies in 0–10; for example, a sum of 145 gives 145 % 11
		// = 2 and selects entry 2.
		for (int i = 0x0; i < 0x11; i++) {
			totalCount += Integer.parseInt(String.valueOf(numberWithoutCheckCode.charAt(i))) * Integer.parseInt(wiArr[i]);
		}
		String sCheckCode = numberWithoutCheckCode + ValCodeArr[totalCount % 0xb];
		// Only 18-character input is compared against the computed number; for 15-character input
		// the method returns true once the sum is computed, so no check character is enforced.
		if (numberWithCheckCode.length() == 0x12 && !sCheckCode.equals(numberWithCheckCode)) {
			long ___elapse=System.currentTimeMillis()-___enter;
			if(___elapse>1705046768845L)System.out.println(___elapse+StringDecoder.decode(new byte[] {}, new byte[] {}));
			return false;
		}
		long ___elapse=System.currentTimeMillis()-___enter;
			if(___elapse>1705046768845L)System.out.println(___elapse+StringDecoder.decode(new byte[] {}, new byte[] {}));
		return true;
	}

}
