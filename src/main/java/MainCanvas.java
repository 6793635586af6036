/*
 * Full-screen canvas that runs the whole application. While loading, each paint draws the progress
 * bar, runs one stage of loadData and asks for another paint, so loading moves forward one slice
 * per frame until the loader reports completion. After that, paint and key events go to the screen
 * object that matches the static screen value, which other screens change through changeCanvas. A
 * background thread, started during loading, calls go about every 10 ms to advance the game while
 * on GAME and force a repaint.
 */
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class MainCanvas extends FullCanvas{
	public static final int WELCOME=0;
	public static final int GAME=1;
	public static final int HISCORE=2;
	public static final int GAME_OVER=3;
	public static final int OPTION=4;
	public static final int LOAD_GAME=5;
	public static final int MODESET = 6;
	public MIDlet mid;
	boolean isGame = false;
	
	/**
	 * Static so any screen can switch views through changeCanvas without a canvas reference; it
	 * starts at 0, which is WELCOME.
	 */
	private static int screen;
	
	private MyThread thread;
	
	WelCome welcome;
	Option1 option;
	GameOver gameOver;
	LoadGame loadGame;
	public Game game;
	ModeSet modeSet;
	Diamond diamond;
	private boolean loading;
	private Load loader;
	private GameSound sound;
	/**
	 * 由于加载可能非常耗时，需要使用一种分片加载的方法。此变量表示当前加载的阶段
	 */
	private int curLoadProgress=-1;
	static class MyThread extends Thread{
		private final MainCanvas owner;
		
		MyThread (MainCanvas t){
			owner=t;
		}
		
		public void run(){
			while(true){
				try{
					Thread.sleep(10);
					owner.go();
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}
	}
	
	private void go(){
		if(screen==GAME){
			game.act();
		}
		repaint();
		serviceRepaints();
	}
	
	/**
	 * 加载数据。此方法是分阶段加载的，每次调用执行一个阶段
	 */
	public void loadData(){
		// One stage runs per call: stages -1 through 4 each call inc(16), six calls in all, then
		// stage 5 sets 100 percent and stage 6 repeats on each call until the loader is complete.
		switch(curLoadProgress){
			case -1:
				loader.inc(16);
				curLoadProgress++;
				break;
			case 0:
				loader.inc(16);
				curLoadProgress++;
				break;
			case 1:
				welcome=new WelCome(this);
				loader.inc(16);
				curLoadProgress++;
				break;
			case 2:
				option = new Option1(this);
				sound=new GameSound();
				loader.inc(16);
				curLoadProgress++;
				break;
				
			case 3:
				modeSet = new ModeSet(this);
				//创建对象以触发图像的静态加载
				diamond = new Diamond();
				// The images live in static fields, so the instance is not needed once the static
				// block has run.
				diamond = null;
				loader.inc(16);
				curLoadProgress++;
				break;
				
			case 4:
				loader.inc(16);
				curLoadProgress++;
				break;
			case 5:
				
				// Stage 5 runs once, so start is called a single time; a Thread cannot be started
				// twice.
				thread.start();
				loader.setPercent(100);
				curLoadProgress++;
				break;
			case 6:
				
				loader.complete();
				sound.start();
				break;
		}
	}
	
	public MainCanvas(MIDlet mid){
		this.mid=mid;
		loader=new Load(20,100,136,10);
		loading=true;
		thread = new MyThread(this);
	}
	public static void changeCanvas(int i){
		screen=i;
	}
	public void startGame(){
		game.startGame();
	}
	public void start(){
	}
	public void continueGame(){
		game.continueGame();
	}
	public void pause(){
	}
	protected void keyPressed(int keyCode){
		try{
			// The raw code is kept because Game gets the raw key while the other screens get the
			// game action.
			int key=keyCode;
			keyCode=getGameAction(keyCode);
			switch(screen){
				case WELCOME:welcome.keyPressed(keyCode);
				repaint();
				break;
				case GAME:game.keyPressed(key);
				repaint();
				break;
				case HISCORE:
				break;
				case GAME_OVER:gameOver.keyPressed(keyCode);
				repaint();
				break;
				case OPTION:option.keyPressed(keyCode,key);
				repaint();
				break;
				case LOAD_GAME:loadGame.keyPressed(keyCode);
				repaint();
				break;
				case MODESET:modeSet.keyPressed(keyCode);
				repaint();
				default:break;
			}
		}catch( Exception e){
			e.printStackTrace();
		}
	}
	protected void keyReleased(int keyCode){
		switch(screen){
		
			case GAME:game.keyReleased(keyCode);
			break;
			case HISCORE:
			break;
			default:break;
		}
	}
    public void paint(Graphics g){
	    if(loading){
			loader.draw(g);
			loadData();
			if(loader.isComplete())loading=false;
			repaint();
			return;
		}
    	switch(screen){
			case WELCOME:welcome.paint(g);break;
			case GAME:game.paint(g);break;
			case HISCORE:break;
			case GAME_OVER:gameOver.paint(g);break;
			case OPTION:option.paint(g);break;
			case LOAD_GAME:loadGame.paint(g);break;
			case MODESET:modeSet.paint(g);
				default:break;
		}
	}
	public void createGame(){
		game = new Game(this);
		// ModeSet checks this flag so the Game is built only once and reused for later games.
		isGame = true;
	}
	public boolean getIsGame(){
		return isGame;
	}
 }
