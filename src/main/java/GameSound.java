import com.orion.mid.MySound;

public class GameSound {
	private static MySound[ ] sound;

	/**
	 * -1 means no sound is pending. The setters below store an index into sound, and the thread
	 * resets this to -1 and then plays that sound, so a request made while it plays is kept.
	 */
	private static volatile int requiredSound=-1;
	static{
		sound =new MySound[7];
		sound[0] = new MySound("/wav/swap.wav",7034,1);//交换方块移动的声音
		sound[1] = new MySound("/wav/drop.wav",5452,1);//松手放方块的声音
		sound[2] = new MySound("/wav/warn.wav",12212, 1);//报警声音
		sound[3] = new MySound("/wav/levelbegin.wav",9564, 1);//新的关卡开始声音	
		sound[4] = new MySound("/wav/good.wav",3324, 1);//消除成功发出的声音
		sound[5] = new MySound("/wav/gameover.wav",4172, 1);//游戏结束的声音
		sound[6] = new MySound("/wav/move.wav",2290, 1);//按键移动的声音
	}
	/**
	 * Each instance owns one polling thread. start() may be called only once, because a Thread
	 * cannot be restarted.
	 */
	MyThread thread=new MyThread(this);
	
	GameSound(){
	}
	
	public void start(){
		thread.start();
	}
	
	static void reLoad(){
	}
	/*判断是否所有的声音都已经不放了
	 * */
	static boolean isAllSoundStop(){
		boolean val=true;
		for(int i=0;i<sound.length;i++){
			int state=sound[i].getState();
			if(state!=1){//状态1表示已停止
				val=false;
				break;
			}
		}
		return val;
	}
	
	
	
	/*停止所有声音*/
	private static void stopLowLevelSound(int sound_level){
		for(int i=0;i<sound.length;i++){
			sound[i].stop();
		}
	}
	/*判断是否所有的声音都已停止*/
	private static boolean hasHiLevelSound(int sound_level){
		boolean val=true;
		for(int i=0;i<sound.length;i++){
			if( (sound[i].getState()!=1)){
				val=false;
				break;
			}
		}
		return val;
	}
	
	public static void swap(){requiredSound=0;}
	public static void drop(){requiredSound=1;}
	public static void warn(){requiredSound=2;}
	public static void levelBegin(){requiredSound=3;}
	public static void good(){requiredSound=4;}
	public static void gameOver(){requiredSound=5;}
	public static void move(){requiredSound=6;}
	
	static class MyThread extends Thread{
		private final GameSound owner;
		MyThread (GameSound s){
			owner=s;
		}
		public void run(){
			while(true){
				try{
					// Only one request is held, so a newer call overwrites one that has not played
					// yet. A request waits until every sound reports state 1, checked every 20 ms.
					if((requiredSound>=0)&&(requiredSound<sound.length)){
						if(isAllSoundStop()) {
							int played=requiredSound;
							requiredSound=-1;
							sound[played].play(1);
						}
					}
					Thread.sleep(20);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}
	}
}
