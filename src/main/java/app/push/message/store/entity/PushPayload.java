package app.push.message.store.entity;

/**
 * Mutable holder for a notification's display fields. Setters store values exactly as given, with
 * no null or range checks. Strings stay null and ints stay 0 until set, and style starts at 0
 * explicitly.
 */
public class PushPayload {

	public String title;
	public String subtitle;          //副标题
	public String description;       //摘要
	public String target;
	public String actionUrl;        //跳转路径
	public String imageUrl;          //图片地址  default null
	public int level;
	public int style = 0;  
	public int code;

	public void setCode(int code){
		this.code = code;
	}
	
	public int getCode() {
		return code;
	}

	public int getStyle() {
		return style;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}
	
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setDescription(String description) {
	
		this.description = description;
	}

	public String getDescription() {
		
		return description;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getTarget() {
		return target;
	}

	public void setActionUrl(String actionUrl) {
		this.actionUrl = actionUrl;
	}

	public String getActionUrl() {
		return actionUrl;
	}

	/**
	 * Like setLargeIcon, setVibrate, setExtra, setFlags, setGroup, setExpire, setChannel and
	 * setSilent, this keeps nothing, so none of these values can be read back from the payload.
	 */
	public void setSound(String sound) {

	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getTitle(){
		return title;
	}
	
	public void setLargeIcon(String url) {
		
	}

	public void setVibrate(int vibrate) {

	}

	public void setExtra(String extra) {
		
	}
	
	public void setFlags(int flags) {

	}

	public void setGroup(String group) {

	}

	public void setExpire(String expire) {		

	}

	public void setChannel(String channel) {
		
	}

	public void setLevel(int level) {
		this.level = level;
	}
	
	public int getLevel() {
		return level;
	}

	public void setSilent(boolean silent) {

	}


}
