/*
 * Runs a game of scopa between the user and the computer on one B4XPages page, with banner and
 * interstitial ads around it. After B4XPage_Created, APP_INIT loads the 41 card bitmaps and sets
 * the match rules. The GAME timer then fires _game_tick, which swaps the turn and starts the
 * AZIONE resumable sub. AZIONE deals cards, then either lets the computer pick a move
 * (_azione_computer scores each hand card, then _presa_carte_computer applies the choice) or waits
 * for the user's taps, and afterwards re-arms the GAME timer. All game state lives in shared
 * fields: 1-based slot arrays for the 40-card deck, ten table slots, two three-card hands and two
 * capture piles, each kept as a value array plus a parallel "rank suit" string array. The TIC
 * timer blinks selected cards and releases AZIONE's wait loops through _tickoff, and the TMOUT
 * timer cancels a user move after 3 s.
 */
package com.IXTEZA;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Arrays;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Event-sub table shared by all instances: the first instance fills it through loadHtSubs and
     * later instances reuse it when they create their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA wrapper is created once per instance, so calling _initialize again keeps the same
        // BA.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.IXTEZA.b4xmainpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it runs as the
        // class_globals event. Either way, every field receives its starting object before any
        // other sub touches it.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.IXTEZA.b4xmainpage.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _rootpage = null;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public anywheresoftware.b4a.objects.Timer _timertic = null;
public anywheresoftware.b4a.objects.Timer _timergame = null;
public anywheresoftware.b4a.objects.Timer _timertimeout = null;
public anywheresoftware.b4a.objects.Timer _adtimer = null;
public anywheresoftware.b4a.audio.Beeper _bips = null;
public anywheresoftware.b4a.objects.CSBuilder _cs = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _scopaicon = null;
/**
 * Target of the VIEW intent in _likebutton_click; set in APP_INIT.
 */
public String _likelink = "";
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _ad2 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad1 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad4 = null;
/**
 * Set to true by PRESENTAZIONE once the user closes the opening message. APP_INIT polls this flag
 * before it starts the ad refresh timer.
 */
public boolean _inf = false;
/**
 * Match points needed to win. APP_INIT sets it to 11, and AZIONE raises it to one above the user's
 * score when a finished match is level.
 */
public int _arrivo = 0;
public anywheresoftware.b4a.objects.LabelWrapper _info = null;
/**
 * Set by _tmout_tick when the user's move times out or is rejected. While it is true, AZIONE skips
 * applying the move and _game_tick keeps the same turn. AZIONE clears it when a turn starts.
 */
public boolean _timeout = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _likebutton = null;
/**
 * Bitmaps 0.png to 40.png from the assets. Index 0 is what _disegno_carte_computer draws for each
 * held computer card; indexes 1 to 40 come from _seleziona_carta_grafica.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _cartagrafica = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public boolean _intready = false;
public int _adcounter = 0;
/**
 * Holds _giocatore (0) or _computer (1). It decides which hand is dealt and drawn first, and the
 * other side moves first after the game's start.
 */
public int _mazziere = 0;
/**
 * Side to move, _giocatore or _computer; _game_tick swaps it after each completed move.
 */
public int _turno = 0;
/**
 * 1 when the computer's chosen card sweeps the table and the sweep is admitted.
 * _visualizza_carta_giocata_computer counts the sweep and resets this to 0.
 */
public int _scopa_trovata = 0;
/**
 * Number of cards the computer treats as seen, rebuilt by _calcolo_probabilita. On deal 6 it is
 * forced to 40.
 */
public int _ncartot = 0;
/**
 * Sum of the values on the table, refreshed at the end of _calcolo_probabilita and read by the
 * capture scoring.
 */
public int _cartavtot = 0;
/**
 * Card counts of the two capture piles. The piles are the 1-based arrays _mazcomp_string and
 * _mazgioc_string, so the last card stored sits at this index.
 */
public int _mazcomp = 0;
public int _mazgioc = 0;
/**
 * Side that made the last capture; _fine_partita hands it the cards left on the table.
 */
public int _ultimo_presa = 0;
/**
 * Per-rank count (ranks 1 to 10) of the cards the computer has seen; _prob holds the percentage
 * derived from it for each rank.
 */
public int[] _ncar = null;
public int[] _prob = null;
public int[] _carcomp = null;
/**
 * Computer hand slot (1 to 3) being scored, and after _azione_computer the slot it chose;
 * _presa_carte_computer reads it. _scelta2 is the table slot under test.
 */
public int _scelta1 = 0;
public int _scelta2 = 0;
public int _partita = 0;
/**
 * Deck position of the last card dealt: 4 after the table cards, then 3 more for each hand dealt,
 * reaching 40 after the sixth deal.
 */
public int _numcar = 0;
/**
 * Deal number (1 to 6) within the current game. On deal 6, _accettazione_scopa refuses a sweep
 * made with the final card, and _calcolo_probabilita treats every card as seen.
 */
public int _mano = 0;
/**
 * Per computer hand slot, whether any capture was found for that card this turn.
 */
public boolean[] _presa = null;
public int _car = 0;
public int _carta = 0;
/**
 * Score of each computer hand slot for this turn, on a base of 200. _okmax keeps the best capture
 * score found for the slot, and _okmaxx the best score over all slots.
 */
public int[] _ok = null;
public int[] _okmax = null;
public int _okmaxx = 0;
public String[] _comb_string = null;
public String[] _presamax_string = null;
/**
 * User hand slot (1 to 3) chosen by the last cg click; 0 after _tmout_tick.
 */
public int _carg = 0;
public int _scopagioc = 0;
/**
 * Text of a boolean. "true" makes AZIONE shuffle and lay out a new game; _reset_nuova_partita sets
 * it back to "true".
 */
public String _inizio = "";
public int _computer = 0;
public int _giocatore = 0;
/**
 * Value of each selected table slot, or 0 when the slot is not selected; _calcola_somma_composta
 * sums these.
 */
public int[] _carta_presa = null;
/**
 * Sum of the user's selected table cards. AZIONE waits until it equals the value of the played
 * card.
 */
public int _somma_composta = 0;
/**
 * Table cards below the value of the computer card being studied: numbers as text in _comb, card
 * names in _comb_string, both 1-based.
 */
public String[] _comb = null;
/**
 * Per computer hand slot, the table cards to take as "+"-separated card strings. A single capture
 * has no "+", and "" means the card goes on the table.
 */
public String[] _presa_string = null;
public boolean _presa_composta = false;
/**
 * Shuffled deck, slots 1 to 40, as "rank suit" strings; _carta_mazzo holds the matching ranks.
 */
public String[] _carta_string = null;
/**
 * Card string of the computer card chosen this turn; hand slots are matched against it when the
 * card is revealed and removed.
 */
public String _carcompgio_string = "";
public String[] _carcomp_string = null;
public String[] _cargioc_string = null;
public int[] _cargioc = null;
public String[] _mazcomp_string = null;
public String[] _mazgioc_string = null;
/**
 * Result of _accettazione_scopa, read right after each call.
 */
public boolean _scopaammessa = false;
public String[] _cartav_string = null;
/**
 * Table values in slots 1 to 10; 0 marks an empty slot, and _cartav_string then holds "".
 */
public int[] _cartav = null;
public int[] _carta_mazzo = null;
/**
 * Sweeps in the current game, added to the points by _conteggio_punti and reset by
 * _reset_nuova_partita.
 */
public int _scopacomp = 0;
/**
 * Set by _scelta_tipo_presa: _presa_unica when a table card equals the played card,
 * _presa_composta when only a combination does.
 */
public boolean _presa_unica = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _cc1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cc2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cc3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cg1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cg2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cg3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ct1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ct2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ct3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ct4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ct5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ct6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ct7 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ct8 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ct9 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ct10 = null;
/**
 * Blink phase, flipped on each TIC tick.
 */
public boolean _vis = false;
/**
 * User hand selection flags; each cg click sets its own flag and clears the other two, so at most
 * one is set.
 */
public boolean _selectcg1 = false;
public boolean _selectcg2 = false;
public boolean _selectcg3 = false;
/**
 * Handshake with _tic_tick: AZIONE sets it and polls it, and _tic_tick clears it on the next
 * visible blink phase and stops TIC.
 */
public boolean _tickoff = false;
public boolean _selectct1 = false;
public boolean _selectct2 = false;
public boolean _selectct3 = false;
public boolean _selectct4 = false;
public boolean _selectct5 = false;
public boolean _selectct6 = false;
public boolean _selectct7 = false;
public boolean _selectct8 = false;
public boolean _selectct9 = false;
public boolean _selectct10 = false;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _punteggio_comp = null;
public anywheresoftware.b4a.objects.LabelWrapper _punteggio_gioc = null;
/**
 * Match totals; AZIONE ends the match when either reaches _arrivo.
 */
public int _punteggioc = 0;
public int _punteggiog = 0;
public anywheresoftware.b4a.objects.LabelWrapper _punti_gioc = null;
public anywheresoftware.b4a.objects.LabelWrapper _label25 = null;
public anywheresoftware.b4a.objects.LabelWrapper _punti_comp = null;
public anywheresoftware.b4a.objects.LabelWrapper _primiera_comp = null;
public anywheresoftware.b4a.objects.LabelWrapper _scopa_gioc = null;
public anywheresoftware.b4a.objects.LabelWrapper _denari_comp = null;
public anywheresoftware.b4a.objects.LabelWrapper _denari7_comp = null;
public anywheresoftware.b4a.objects.LabelWrapper _numero_carte_comp = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label14 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _numero_carte_gioc = null;
public anywheresoftware.b4a.objects.LabelWrapper _denari7_gioc = null;
public anywheresoftware.b4a.objects.LabelWrapper _denari_gioc = null;
public anywheresoftware.b4a.objects.LabelWrapper _scopa_comp = null;
public anywheresoftware.b4a.objects.LabelWrapper _primiera_gioc = null;
public anywheresoftware.b4a.objects.LabelWrapper _label28 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label16 = null;
public anywheresoftware.b4a.objects.LabelWrapper _carte_patte = null;
public anywheresoftware.b4a.objects.LabelWrapper _denari_patte = null;
public anywheresoftware.b4a.objects.LabelWrapper _primiera_patta = null;
/**
 * Weights used by the computer: added for taking an ace, a six, a seven or a DENARI card, and
 * subtracted when a discard gives those away. _valorefigure is subtracted in _giocata_senza_presa
 * when a card above 7 is discarded.
 */
public int _valore1 = 0;
public int _valore6 = 0;
public int _valore7 = 0;
public int _valoredenari = 0;
public int _valorefigure = 0;
public anywheresoftware.b4a.objects.LabelWrapper _chiudi_punteggio = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label15 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _nuovo = null;
public anywheresoftware.b4a.objects.LabelWrapper _label21 = null;
/**
 * Directory holding score.dat, from GetSafeDirDefaultExternal in APP_INIT.
 */
public String _fdir = "";
public anywheresoftware.b4a.objects.LabelWrapper _scorer = null;
public anywheresoftware.b4a.objects.LabelWrapper _scorep = null;
public anywheresoftware.b4a.objects.LabelWrapper _label27 = null;
/**
 * Screen size, activity size and their ratios, filled once by _resize.
 */
public int _screenw = 0;
public int _screenh = 0;
public int _pixx = 0;
public int _pixy = 0;
public float _ratiox = 0f;
public float _ratioy = 0f;
public com.IXTEZA.main _main = null;
public com.IXTEZA.b4xpages _b4xpages = null;
public com.IXTEZA.b4xcollections _b4xcollections = null;
/**
 * Counts the cards still held by both sides. The card being played is still in its slot when this
 * runs, so a count of 1 during deal 6 means it is the last card of the game, and its sweep is then
 * refused. Example: on deal 6, with only the computer's last card left, conta is 1 and
 * _scopaammessa becomes false; with 2 cards left, conta is 2 and the sweep counts.
 */
public String  _accettazione_scopa() throws Exception{
int _conta = 0;
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (3);
for (_i = 1 ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))) {
if ((_carcomp_string[_i]).equals("") == false) { 
_conta = (int) (_conta+1);};
if ((_cargioc_string[_i]).equals("") == false) { 
_conta = (int) (_conta+1);};
 }
};
if (_conta==1 && _mano==6) { 
_scopaammessa = anywheresoftware.b4a.keywords.Common.False;
 }else {
_scopaammessa = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Gives each ad wrapper its event prefix, so the ad1_, ad2_ and ad4_ subs below receive its
 * events.
 */
public String  _ad_init() throws Exception{
_ad1.Initialize(ba,"ad1","YOUR_AD1_UNIT_ID");
_ad2.Initialize(ba,"ad2","YOUR_AD2_UNIT_ID");
_ad4.Initialize(ba,"ad4","YOUR_AD4_UNIT_ID");
return "";
}
/**
 * A banner that fails to load is only logged; its view stays as it was.
 */
public String  _ad1_failedtoreceivead(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("34063233","AD1 - BannerAd fail : "+_errormessage,0);
return "";
}
/**
 * A banner is brought to the front and shown only once an ad has arrived.
 */
public String  _ad1_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("34128769","AD1 - BannerAd Received",0);
_ad1.BringToFront();
_ad1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * A failed interstitial sets main._adclosed, which _game_tick waits for before each turn, so play
 * is not held up.
 */
public String  _ad2_failedtoreceivead(String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("34325377","AD2 - InterstitialAd fail: "+_message,0);
main._adclosed = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * When the interstitial reports it is not ready, the last exception is logged and main._adclosed
 * is set, as on failure.
 */
public String  _ad2_ready(boolean _inready) throws Exception{
if (_inready) { 
anywheresoftware.b4a.keywords.Common.LogImpl("34456450","Ad2 is ready.",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("34456452","Failed to load full screen ad: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
main._adclosed = anywheresoftware.b4a.keywords.Common.True;
};
return "";
}
/**
 * Sets _intready when the interstitial has arrived.
 */
public String  _ad2_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("34390913","AD2 - InterstitialAd Received",0);
_intready = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _ad4_failedtoreceivead(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("34194305","AD4 - BannerAd fail : "+_errormessage,0);
return "";
}
public String  _ad4_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("34259841","AD4 - BannerAd Received",0);
_ad4.BringToFront();
_ad4.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Fired by the ADReq timer, which APP_INIT starts with a 10 s interval; reloads both banners and
 * keeps the timer enabled.
 */
public String  _adreq_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("33997698","Request every 10sec",0);
_load_ad();
_adtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts the APP_INIT resumable sub. It runs until its first Sleep and then continues from the
 * message loop, so _b4xpage_created returns before setup is complete.
 */
public void  _app_init() throws Exception{
ResumableSub_APP_INIT rsub = new ResumableSub_APP_INIT(this);
rsub.resume(ba, null);
}
/**
 * APP_INIT as a state machine: each case is one step, and a return after Sleep pauses the sub
 * until the runtime calls resume again with the saved state.
 */
public static class ResumableSub_APP_INIT extends BA.ResumableSub {
public ResumableSub_APP_INIT(com.IXTEZA.b4xmainpage parent) {
this.parent = parent;
}
com.IXTEZA.b4xmainpage parent;
int _i = 0;
int step15;
int limit15;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// The TIC, GAME and TMOUT event names send ticks to _tic_tick, _game_tick and _tmout_tick; no
// timer is enabled here. The beeper plays 20 ms at 5000 Hz.
case 0:
this.state = 1;
_i = 0;
parent._timertic.Initialize(ba,"TIC",(long) (300));
parent._timertic.setInterval((long) (300));
parent._timergame.Initialize(ba,"GAME",(long) (1000));
parent._timergame.setInterval((long) (1000));
parent._timertimeout.Initialize(ba,"TMOUT",(long) (3000));
parent._timertimeout.setInterval((long) (3000));
parent._bips.Initialize((int) (20),(int) (5000));
break;

case 1:
this.state = 4;
// A panel is created here only if the layout has not already done so, so later code can use it
// either way.
if (parent._panel1.IsInitialized()==false) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._panel1.Initialize(ba,"");
break;

case 4:
this.state = 7;
if (parent._panel2.IsInitialized()==false) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
parent._panel2.Initialize(ba,"");
break;

// Loop from 0 to 40 inclusive: 41 bitmaps, one for each slot of _cartagrafica.
case 7:
this.state = 10;
step15 = 1;
limit15 = (int) (40);
_i = (int) (0) ;
this.state = 15;
break;

case 9:
this.state = 16;
// Each file is named by its index, so bitmap i comes from i.png.
parent._cartagrafica[_i] = Common.LoadBitmap(File.getDirAssets(),BA.NumberToString(_i)+".png");
break;

// _giocatore 0 and _computer 1 are the values later stored in _turno, _mazziere and _ultimo_presa.
// _resize runs once here; it multiplies the current view sizes, so a second call would scale them
// again.
case 10:
this.state = 11;
parent._scopaicon = Common.LoadBitmap(File.getDirAssets(),"images.jpg");
parent._likelink = "https://www.social.example/ixteza";
parent._fdir = parent._rp.GetSafeDirDefaultExternal("");
parent._giocatore = (int) (0);
parent._computer = (int) (1);
parent._partita = (int) (0);
parent._inizio = BA.ObjectToString(true);
parent._arrivo = (int) (11);
parent._valore1 = (int) (4);
parent._valore6 = (int) (4);
parent._valore7 = (int) (20);
parent._valoredenari = (int) (8);
parent._valorefigure = (int) (4);
// Picks dealer and first player before any GAME tick can start AZIONE.
parent._scelta_giocatore_iniziale();
parent._panel2.setVisible(false);
parent._panel3.setVisible(false);
parent._ad_init();
parent._resize();
parent._load_ad();
Common.Sleep(ba,this,(int) (1000));
this.state = 17;
return;

// Polls once per message-loop pass until PRESENTAZIONE sets _inf, i.e. until the user closes the
// opening message.
case 11:
this.state = 14;
if (parent._inf==false) { 
this.state = 13;
}
break;

case 13:
this.state = 11;
Common.Sleep(ba,this,(int) (0));
this.state = 19;
return;

case 14:
this.state = -1;
Common.Sleep(ba,this,(int) (1000));
this.state = 20;
return;

case 15:
this.state = 10;
if ((step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15)) this.state = 9;
break;

case 16:
this.state = 15;
_i = ((int)(0 + _i + step15 )) ;
break;

// PRESENTAZIONE runs alongside this sub; this sub waits another second and then requests the ads
// again.
case 17:
this.state = 11;
parent._presentazione();
Common.Sleep(ba,this,(int) (1000));
this.state = 18;
return;

case 18:
this.state = 11;
parent._load_ad();
// Requests the interstitial, whose events arrive in the ad2_ subs.
parent._ad2.LoadAd(ba);
break;

case 19:
this.state = 11;
break;

// Starts the 10 s banner refresh and sets _timeout. While _timeout is true, _game_tick leaves
// _turno alone, so if it is still set at the first GAME tick, the side picked by
// _scelta_giocatore_iniziale plays first.
case 20:
this.state = -1;
parent._adtimer.Initialize(ba,"ADReq",(long) (10000));
parent._adtimer.setEnabled(true);
parent._timeout = true;
break;

default:
break;
            }
        }
    }
}
/**
 * Starts one turn. It ends either by calling _game_tick (after a computer move) or by re-enabling
 * the GAME timer (after a user move or a finished game).
 */
public void  _azione() throws Exception{
ResumableSub_AZIONE rsub = new ResumableSub_AZIONE(this);
rsub.resume(ba, null);
}
/**
 * One turn as a state machine. It sets up a new game when needed, checks for the end of the game,
 * deals, then plays the computer's move or waits for the user's, and at the end of the match shows
 * the result.
 */
public static class ResumableSub_AZIONE extends BA.ResumableSub {
public ResumableSub_AZIONE(com.IXTEZA.b4xmainpage parent) {
this.parent = parent;
}
com.IXTEZA.b4xmainpage parent;
/**
 * True while both hands are empty, as tested in cases 8 to 14.
 */
boolean _manocompleta = false;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _l = null;
int _scorenew = 0;
int _scoreold = 0;
int step18;
int limit18;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_manocompleta = false;
_i = 0;
parent._timeout = false;
break;

// Play goes on while both match scores are below _arrivo; otherwise the match result is shown from
// case 89.
case 1:
this.state = 124;
if (parent._punteggiog<parent._arrivo && parent._punteggioc<parent._arrivo) { 
this.state = 3;
}else {
this.state = 89;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
if ((parent._inizio).equals(BA.ObjectToString(true))) { 
this.state = 6;
}
break;

// New game: counters and labels, a fresh shuffle and four table cards. _mano is 0, so the deal
// below makes it 1.
case 6:
this.state = 7;
parent._inizio = BA.ObjectToString(false);
parent._mano = (int) (0);
parent._label16.setText(BA.ObjectToCharSequence(Integer.valueOf(parent._mano)));
parent._partita = (int) (parent._partita+1);
parent._label5.setText(BA.ObjectToCharSequence(Integer.valueOf(parent._partita)));
parent._label1.setText(BA.ObjectToCharSequence("NUOVA MANO"));
parent._beep();
parent._mescolo_carte();
parent._carte_sul_tavolo();
Common.Sleep(ba,this,(int) (700));
this.state = 125;
return;

case 7:
this.state = 8;
_manocompleta = true;
break;

// Checks all three hand slots of both sides; any card still held clears _manocompleta.
case 8:
this.state = 15;
step18 = 1;
limit18 = (int) (3);
_i = (int) (1) ;
this.state = 126;
break;

case 10:
this.state = 11;
break;

case 11:
this.state = 14;
if ((parent._carcomp_string[_i]).equals("") == false || (parent._cargioc_string[_i]).equals("") == false) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
_manocompleta = false;
break;

case 14:
this.state = 127;
break;

// All 40 cards dealt with both hands empty ends the game. The leftover table cards are given out,
// the points are counted, and the reset sets _inizio to "true" so the next AZIONE starts a new
// game.
case 15:
this.state = 87;
if (parent._numcar>=40 && _manocompleta) { 
this.state = 86;
}else {
this.state = 17;
}
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 32;
if (_manocompleta) { 
this.state = 20;
}
break;

// Both hands are empty, so a new deal of three cards each begins.
case 20:
this.state = 21;
_manocompleta = false;
parent._mano = (int) (parent._mano+1);
parent._label16.setText(BA.ObjectToCharSequence(Integer.valueOf(parent._mano)));
break;

case 21:
this.state = 26;
// Deal 6 is the last one, since 4 table cards plus 6 deals of 6 make 40, so its counter turns red.
if (parent._mano==6) { 
this.state = 23;
}else {
this.state = 25;
}
break;

case 23:
this.state = 26;
parent._label16.setTextColor(Colors.Red);
break;

case 25:
this.state = 26;
parent._label16.setTextColor(Colors.White);
break;

case 26:
this.state = 31;
// The side that is not dealing receives its three cards first.
if (parent._mazziere==parent._giocatore) { 
this.state = 28;
}else {
this.state = 30;
}
break;

case 28:
this.state = 31;
parent._carte_al_computer();
parent._carte_al_giocatore();
break;

case 30:
this.state = 31;
parent._carte_al_giocatore();
parent._carte_al_computer();
break;

case 31:
this.state = 32;
parent._disegno_carte();
Common.Sleep(ba,this,(int) (700));
this.state = 128;
return;

case 32:
this.state = 80;
if (parent._turno==parent._computer) { 
this.state = 34;
}else {
this.state = 40;
}
break;

// Computer turn: shows the thinking message, then picks a card 400 ms later in case 129.
case 34:
this.state = 35;
parent._label1.setText(BA.ObjectToCharSequence("sto pensando..."));
Common.Sleep(ba,this,(int) (400));
this.state = 129;
return;

// Waits, one message-loop pass at a time, until _tic_tick clears _tickoff after case 130 has set
// it.
case 35:
this.state = 38;
if (parent._tickoff) { 
this.state = 37;
}
break;

case 37:
this.state = 35;
Common.Sleep(ba,this,(int) (0));
this.state = 131;
return;

// Calls _game_tick and returns with no Sleep pending, so this instance never resumes. _game_tick
// swaps the turn and starts a new AZIONE.
case 38:
this.state = 80;
parent._timertic.setEnabled(false);
parent._game_tick();
return;

// User turn: clears the selections and the running sum left from the previous turn.
case 40:
this.state = 41;
parent._label1.setText(BA.ObjectToCharSequence("E' IL TUO TURNO"));
parent._selectcg1 = false;
parent._selectcg2 = false;
parent._selectcg3 = false;
parent._selectct1 = false;
parent._selectct2 = false;
parent._selectct3 = false;
parent._selectct4 = false;
parent._selectct5 = false;
parent._selectct6 = false;
parent._selectct7 = false;
parent._selectct8 = false;
parent._selectct9 = false;
parent._selectct10 = false;
parent._somma_composta = (int) (0);
break;

// Loops once per message-loop pass until a cg click selects a hand card, keeping each held card's
// image visible in the meantime.
case 41:
this.state = 63;
if (parent._selectcg1==false && parent._selectcg2==false && parent._selectcg3==false) { 
this.state = 43;
}
break;

case 43:
this.state = 44;
break;

case 44:
this.state = 47;
// TMOUT is switched on while TIC is running, so a pending selection is ended by _tmout_tick.
if (parent._timertic.getEnabled()) { 
this.state = 46;
}
break;

case 46:
this.state = 47;
parent._timertimeout.setEnabled(true);
break;

case 47:
this.state = 52;
if (parent._cargioc[(int) (1)]>0) { 
this.state = 49;
}else {
this.state = 51;
}
break;

case 49:
this.state = 52;
parent._cg1.setVisible(true);
break;

case 51:
this.state = 52;
parent._cg1.setVisible(false);
break;

case 52:
this.state = 57;
if (parent._cargioc[(int) (2)]>0) { 
this.state = 54;
}else {
this.state = 56;
}
break;

case 54:
this.state = 57;
parent._cg2.setVisible(true);
break;

case 56:
this.state = 57;
parent._cg2.setVisible(false);
break;

case 57:
this.state = 62;
if (parent._cargioc[(int) (3)]>0) { 
this.state = 59;
}else {
this.state = 61;
}
break;

case 59:
this.state = 62;
parent._cg3.setVisible(true);
break;

case 61:
this.state = 62;
parent._cg3.setVisible(false);
break;

case 62:
this.state = 41;
Common.Sleep(ba,this,(int) (0));
this.state = 132;
return;

case 63:
this.state = 79;
if (parent._timeout==false) { 
this.state = 65;
}
break;

// Decides, for the selected card, between a single-card capture, a combination capture, or
// neither.
case 65:
this.state = 66;
parent._scelta_tipo_presa();
break;

case 66:
this.state = 75;
// No capture is possible, so the card goes straight onto the table.
if (parent._presa_unica==false && parent._presa_composta==false) { 
this.state = 74;
}else {
this.state = 68;
}
break;

case 68:
this.state = 69;
parent._somma_composta = (int) (0);
break;

case 69:
this.state = 72;
// Waits while the selected table cards do not add up to the played card. A wrong or slow selection
// is ended by _tmout_tick, which sets _timeout. Example: playing a 7 with a 3 and a 4 selected
// gives _somma_composta 7, and the wait ends.
if (parent._somma_composta!=parent._cargioc[parent._carg] && parent._timeout==false) { 
this.state = 71;
}
break;

case 71:
this.state = 69;
Common.Sleep(ba,this,(int) (0));
this.state = 133;
return;

case 72:
this.state = 75;
// Pauses 500 ms before the capture is applied in case 134.
Common.Sleep(ba,this,(int) (500));
this.state = 134;
return;

case 74:
this.state = 75;
parent._azione_senza_presa();
break;

case 75:
this.state = 78;
// After a timeout the move is not applied or redrawn, and _game_tick will keep the same turn.
if (parent._timeout==false) { 
this.state = 77;
}
break;

case 77:
this.state = 78;
parent._timertimeout.setEnabled(false);
Common.Sleep(ba,this,(int) (400));
this.state = 135;
return;

case 78:
this.state = 79;
break;

case 79:
this.state = 80;
break;

// Asks TIC to stop and waits for it, so any blinking card ends in its visible phase before the
// next turn.
case 80:
this.state = 81;
parent._tickoff = true;
break;

case 81:
this.state = 84;
if (parent._tickoff) { 
this.state = 83;
}
break;

case 83:
this.state = 81;
Common.Sleep(ba,this,(int) (0));
this.state = 136;
return;

case 84:
// The next GAME tick starts _game_tick, which swaps the turn and starts a new AZIONE.
this.state = 87;
parent._timertic.setEnabled(false);
parent._timergame.setEnabled(true);
break;

case 86:
this.state = 87;
parent._fine_partita();
parent._conteggio_punti();
parent._reset_nuova_partita();
break;

case 87:
this.state = 124;
break;

case 89:
this.state = 90;
break;

case 90:
this.state = 123;
// The match has a winner; equal scores go to case 122 instead.
if (parent._punteggioc!=parent._punteggiog) { 
this.state = 92;
}else {
this.state = 122;
}
break;

// Stops the game cycle and shows the result panel.
case 92:
this.state = 93;
_l = new List();
_scorenew = 0;
_scoreold = 0;
parent._timergame.setEnabled(false);
parent._panel3.setVisible(true);
parent._panel3.BringToFront();
break;

case 93:
this.state = 120;
// The computer wins when it is ahead and has reached _arrivo; every other case with a winner is a
// user win.
if (parent._punteggioc>parent._punteggiog && parent._punteggioc>(parent._arrivo-1)) { 
this.state = 95;
}else {
this.state = 103;
}
break;

case 95:
this.state = 96;
parent._label21.setText(BA.ObjectToCharSequence("HO VINTO IO !!!"));
parent._label27.setVisible(false);
parent._scorep.setText(BA.ObjectToCharSequence(Integer.valueOf(0)));
break;

case 96:
this.state = 101;
// The stored record is shown; a computer win never rewrites it. A missing file shows 0.
if (File.Exists(parent._fdir,"score.dat")) { 
this.state = 98;
}else {
this.state = 100;
}
break;

case 98:
this.state = 101;
File.OpenInput(parent._fdir,"score.dat").close();
_l.Initialize();
_l = File.ReadList(parent._fdir,"score.dat");
// the record is stored XOR-ed with 61
_scoreold = Bit.Xor((int)(BA.ObjectToNumber(_l.Get((int) (0)))),(int) (61));
break;

case 100:
this.state = 101;
_scoreold = (int) (0);
break;

case 101:
this.state = 120;
parent._scorer.setText(BA.ObjectToCharSequence(Integer.valueOf(_scoreold)));
break;

case 103:
this.state = 104;
parent._label21.setText(BA.ObjectToCharSequence("COMPLIMENTI!  HAI VINTO TU! "));
break;

case 104:
this.state = 109;
// Reads the stored record, decoded as in the computer-win branch, to compare with the new score.
if (File.Exists(parent._fdir,"score.dat")) { 
this.state = 106;
}else {
this.state = 108;
}
break;

case 106:
this.state = 109;
File.OpenInput(parent._fdir,"score.dat").close();
_l.Initialize();
_l = File.ReadList(parent._fdir,"score.dat");
_scoreold = Bit.Xor((int)(BA.ObjectToNumber(_l.Get((int) (0)))),(int) (61));
break;

case 108:
this.state = 109;
_scoreold = (int) (0);
break;

case 109:
this.state = 110;
parent._scorer.setText(BA.ObjectToCharSequence(Integer.valueOf(_scoreold)));
// New score = 90 / games played + user points - computer points, taken from the score labels.
// Example: 3 games and a 11 to 6 win give 30 + 11 - 6 = 35.
_scorenew = (int) (90.0/(double)parent._partita+Double.parseDouble(parent._punteggio_gioc.getText().trim())-Double.parseDouble(parent._punteggio_comp.getText().trim()));
break;

case 110:
this.state = 113;
// A win with the computer on 0 adds 10. Example: 2 games and 12 to 0 give 45 + 12 + 10 = 67.
if (parent._punteggioc==0) { 
this.state = 112;
}
break;

case 112:
this.state = 113;
_scorenew = (int) (_scorenew+10);
break;

case 113:
this.state = 114;
parent._scorep.setText(BA.ObjectToCharSequence(Integer.valueOf(_scorenew)));
break;

case 114:
this.state = 119;
// Only a score strictly above the stored record replaces it; label27 shows whether it did.
if (_scorenew>_scoreold) { 
this.state = 116;
}else {
this.state = 118;
}
break;

case 116:
this.state = 119;
// Recreates the file empty, then writes the new record as the single list entry, encoded the same
// way it is read.
File.OpenOutput(parent._fdir,"score.dat",false).close();
_l.Initialize();
_l.Add(Bit.Xor(_scorenew,(int) (61)));
File.WriteList(parent._fdir,"score.dat",_l);
parent._label27.setVisible(true);
parent._scorer.setText(BA.ObjectToCharSequence(Integer.valueOf(_scorenew)));
break;

case 118:
this.state = 119;
parent._label27.setVisible(false);
break;

case 119:
this.state = 120;
break;

case 120:
this.state = 123;
break;

case 122:
this.state = 123;
// A level match continues to one point above the user's score. Example: 12 to 12 with _arrivo 11
// sets _arrivo to 13, and the GAME timer restarts play.
parent._arrivo = (int) (parent._punteggiog+1);
parent._timergame.setEnabled(true);
break;

case 123:
this.state = 124;
break;

case 124:
this.state = -1;
break;

case 125:
this.state = 7;
break;

case 126:
this.state = 15;
if ((step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18)) this.state = 10;
break;

case 127:
this.state = 126;
_i = ((int)(0 + _i + step18 )) ;
break;

case 128:
this.state = 32;
break;

case 129:
this.state = 35;
// The computer picks its card and reveals it; 1.3 s later case 130 applies the move.
parent._azione_computer();
parent._visualizza_carta_giocata_computer();
Common.Sleep(ba,this,(int) (1300));
this.state = 130;
return;

case 130:
this.state = 35;
// Applies the move and redraws, clears _timeout so the turn will swap, then starts TIC and sets
// _tickoff for the wait in case 35.
parent._presa_carte_computer();
parent._beep();
parent._disegno_carte();
parent._timeout = false;
parent._timertic.setEnabled(true);
parent._timertimeout.setEnabled(false);
parent._tickoff = true;
break;

case 131:
this.state = 35;
break;

case 132:
this.state = 41;
break;

case 133:
this.state = 69;
break;

case 134:
this.state = 75;
// Applies the user's capture after the pause.
parent._azione_giocatore();
break;

case 135:
this.state = 78;
parent._disegno_carte();
break;

case 136:
this.state = 81;
break;

default:
break;
            }
        }
    }
}
/**
 * Scores each card in the computer's hand and picks the best one. For each card it first tries
 * table cards of equal value, then combinations through _studio_possibilita_presa, and only if
 * neither exists scores the card as a discard through _giocata_senza_presa. The choice is left in
 * _scelta1, _carcompgio_string and _presa_string for _presa_carte_computer, which also resets
 * these fields for the next turn.
 */
public String  _azione_computer() throws Exception{
int _s = 0;
int _i = 0;
int _somma = 0;
_ok[(int) (1)] = (int) (0);
_ok[(int) (2)] = (int) (0);
_ok[(int) (3)] = (int) (0);
{
final int step3 = 1;
final int limit3 = (int) (3);
_scelta1 = (int) (1) ;
for (;(step3 > 0 && _scelta1 <= limit3) || (step3 < 0 && _scelta1 >= limit3);_scelta1 = ((int)(0 + _scelta1 + step3))) {
if (_carcomp[_scelta1]>0) { 
_presa[_scelta1] = anywheresoftware.b4a.keywords.Common.False;
_okmax[_scelta1] = (int) (0);
// 200 is the neutral base, so captures (202 and up) and discards (200 plus or minus adjustments)
// are ranked on one scale.
_ok[_scelta1] = (int) (200);
// Total of the table, used for the sweep test below.
_somma = 0;
{
final int step10 = 1;
final int limit10 = (int) (10);
_s = (int) (1) ;
for (;(step10 > 0 && _s <= limit10) || (step10 < 0 && _s >= limit10);_s = ((int)(0 + _s + step10))) {
_somma = (int) (_somma+_cartav[_s]);
 }
};
// The card equals the whole table, so playing it sweeps the table. _scopa_trovata marks the
// sweep, unless _accettazione_scopa rules it out on the last card.
if (_carcomp[_scelta1]==_somma) { 
_accettazione_scopa();
if (_scopaammessa==anywheresoftware.b4a.keywords.Common.True) { 
_scopa_trovata = (int) (1);};
 };
{
final int step25 = 1;
final int limit25 = (int) (10);
_scelta2 = (int) (1) ;
for (;(step25 > 0 && _scelta2 <= limit25) || (step25 < 0 && _scelta2 >= limit25);_scelta2 = ((int)(0 + _scelta2 + step25))) {
if (_cartav[_scelta2]>0) { 
// A table card equal to the computer card is a single capture; each one is scored from a fresh
// base of 200.
if (_cartav[_scelta2]==_carcomp[_scelta1]) { 
_presa[_scelta1] = anywheresoftware.b4a.keywords.Common.True;
_calcolo_probabilita();
_ok[_scelta1] = (int) (_ok[_scelta1]+2);
// Penalises leaving a remainder the opponent might sweep. When 1 to 10 points stay on the table,
// the percentage for an unseen card of that rank is subtracted. Example: table total 10 and a 7
// taken leaves 3, so _prob[3] is subtracted.
if (((_cartavtot-_cartav[_scelta2])<11) && ((_cartavtot-_cartav[_scelta2])>0)) { 
_ok[_scelta1] = (int) (_ok[_scelta1]-_prob[(int) (_cartavtot-_carcomp[_scelta1])]);
 };
// Example: taking a 7 of COPPE with the 7 of DENARI from a table of 10 scores 200 + 2 - _prob[3] +
// 20 + 8 = 230 - _prob[3].
if (_cartav[_scelta2]==7) { 
_ok[_scelta1] = (int) (_ok[_scelta1]+_valore7);};
if (_cartav[_scelta2]==6) { 
_ok[_scelta1] = (int) (_ok[_scelta1]+_valore6);};
if (_cartav_string[_scelta2].contains("DENARI")) { 
_ok[_scelta1] = (int) (_ok[_scelta1]+_valoredenari);};
if (_carcomp_string[_scelta1].contains("DENARI")) { 
_ok[_scelta1] = (int) (_ok[_scelta1]+_valoredenari);};
if (_cartav[_scelta2]==1) { 
_ok[_scelta1] = (int) (_ok[_scelta1]+_valore1);};
// Equal results, and results one below the best, replace it, so a later table card can win over an
// earlier one.
if (_ok[_scelta1]>(_okmax[_scelta1]-1) || _ok[_scelta1]==(_okmax[_scelta1]-1)) { 
_okmax[_scelta1] = (int) (_ok[_scelta1]);
_presamax_string[_scelta1] = _cartav_string[_scelta2];
 };
// Reset to the base before the next table card is tested.
_ok[_scelta1] = (int) (200);
 };
 };
 }
};
if (_presa[_scelta1]==anywheresoftware.b4a.keywords.Common.False) { 
_studio_possibilita_presa();
if (_presa[_scelta1]==anywheresoftware.b4a.keywords.Common.False) { 
_giocata_senza_presa();
 };
 };
// A capture was found, so the card takes its best capture score and the table cards that go with
// it.
if (_presa[_scelta1]==anywheresoftware.b4a.keywords.Common.True) { 
_ok[_scelta1] = _okmax[_scelta1];
_presa_string[_scelta1] = _presamax_string[_scelta1];
if (_scopa_trovata==1) { 
// A sweep adds 300 and lists all ten table slots joined by "+". Empty slots add empty entries,
// which _prendi_carta_dal_tavolo passes over.
_ok[_scelta1] = (int) (_ok[_scelta1]+300);
_presa_string[_scelta1] = "";
{
final int step41 = 1;
final int limit41 = (int) (10);
_i = (int) (1) ;
for (;(step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41);_i = ((int)(0 + _i + step41))) {
_presa_string[_scelta1] = _presa_string[_scelta1]+"+"+_cartav_string[_i];
 }
};
_carcompgio_string = _carcomp_string[_scelta1];
 };
// Keeps the highest score over the three hand cards; an equal score also updates it.
if (_ok[_scelta1]>_okmaxx || _ok[_scelta1]==_okmaxx) { 
_okmaxx = _ok[_scelta1];
 };
 };
 };
 }
};
{
final int step53 = 1;
final int limit53 = (int) (3);
_i = (int) (1) ;
// Takes the first hand slot whose score equals the best. A capture uses its best table cards;
// otherwise _presa_string stays empty, which tells _presa_carte_computer to lay the card on the
// table.
for (;(step53 > 0 && _i <= limit53) || (step53 < 0 && _i >= limit53);_i = ((int)(0 + _i + step53))) {
if (_ok[_i]==_okmaxx && _carcomp[_i]>0) { 
if (_presa[_i] && (_presamax_string[_i]).equals("") == false) { 
_carcompgio_string = _carcomp_string[_i];
_presa_string[_i] = _presamax_string[_i];
_scelta1 = _i;
 }else {
_carcompgio_string = _carcomp_string[_i];
_presa_string[_i] = "";
_scelta1 = _i;
 };
if (true) break;
 };
 }
};
return "";
}
/**
 * Applies the user's capture once AZIONE has seen the selected table cards add up to the played
 * card. It does nothing after a timeout.
 */
public String  _azione_giocatore() throws Exception{
int _somma = 0;
int _i = 0;
if (_timeout==anywheresoftware.b4a.keywords.Common.False) { 
// When a single table card matches, a selection of more than one table card is rejected as an
// invalid move through _tmout_tick.
if (_presa_unica==anywheresoftware.b4a.keywords.Common.True) { 
if (_selectct1) { 
_somma = (int) (1);};
if (_selectct2) { 
_somma = (int) (_somma+1);};
if (_selectct3) { 
_somma = (int) (_somma+1);};
if (_selectct4) { 
_somma = (int) (_somma+1);};
if (_selectct5) { 
_somma = (int) (_somma+1);};
if (_selectct6) { 
_somma = (int) (_somma+1);};
if (_selectct7) { 
_somma = (int) (_somma+1);};
if (_selectct8) { 
_somma = (int) (_somma+1);};
if (_selectct9) { 
_somma = (int) (_somma+1);};
if (_selectct10) { 
_somma = (int) (_somma+1);};
if (_somma>1) { 
_tmout_tick();
if (true) return "";};
 };
_ultimo_presa = _giocatore;
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The played card goes into the user's pile first, then each selected table card, whose slot is
// emptied and deselected.
_mazgioc = (int) (_mazgioc+1);
_mazgioc_string[_mazgioc] = _cargioc_string[_carg];
if (_selectct1==anywheresoftware.b4a.keywords.Common.True) { 
_selectct1 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (1)] = (int) (0);
_cartav[(int) (1)] = (int) (0);
_mazgioc = (int) (_mazgioc+1);
_mazgioc_string[_mazgioc] = _cartav_string[(int) (1)];
_cartav_string[(int) (1)] = "";
 };
if (_selectct2==anywheresoftware.b4a.keywords.Common.True) { 
_selectct2 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (2)] = (int) (0);
_cartav[(int) (2)] = (int) (0);
_mazgioc = (int) (_mazgioc+1);
_mazgioc_string[_mazgioc] = _cartav_string[(int) (2)];
_cartav_string[(int) (2)] = "";
 };
if (_selectct3==anywheresoftware.b4a.keywords.Common.True) { 
_selectct3 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (3)] = (int) (0);
_cartav[(int) (3)] = (int) (0);
_mazgioc = (int) (_mazgioc+1);
_mazgioc_string[_mazgioc] = _cartav_string[(int) (3)];
_cartav_string[(int) (3)] = "";
 };
if (_selectct4==anywheresoftware.b4a.keywords.Common.True) { 
_selectct4 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (4)] = (int) (0);
_cartav[(int) (4)] = (int) (0);
_mazgioc = (int) (_mazgioc+1);
_mazgioc_string[_mazgioc] = _cartav_string[(int) (4)];
_cartav_string[(int) (4)] = "";
 };
if (_selectct5==anywheresoftware.b4a.keywords.Common.True) { 
_selectct5 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (5)] = (int) (0);
_cartav[(int) (5)] = (int) (0);
_mazgioc = (int) (_mazgioc+1);
_mazgioc_string[_mazgioc] = _cartav_string[(int) (5)];
_cartav_string[(int) (5)] = "";
 };
if (_selectct6==anywheresoftware.b4a.keywords.Common.True) { 
_selectct6 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (6)] = (int) (0);
_cartav[(int) (6)] = (int) (0);
_mazgioc = (int) (_mazgioc+1);
_mazgioc_string[_mazgioc] = _cartav_string[(int) (6)];
_cartav_string[(int) (6)] = "";
 };
if (_selectct7==anywheresoftware.b4a.keywords.Common.True) { 
_selectct7 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (7)] = (int) (0);
_cartav[(int) (7)] = (int) (0);
_mazgioc = (int) (_mazgioc+1);
_mazgioc_string[_mazgioc] = _cartav_string[(int) (7)];
_cartav_string[(int) (7)] = "";
 };
if (_selectct8==anywheresoftware.b4a.keywords.Common.True) { 
_selectct8 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (8)] = (int) (0);
_cartav[(int) (8)] = (int) (0);
_mazgioc = (int) (_mazgioc+1);
_mazgioc_string[_mazgioc] = _cartav_string[(int) (8)];
_cartav_string[(int) (8)] = "";
 };
if (_selectct9==anywheresoftware.b4a.keywords.Common.True) { 
_selectct9 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (9)] = (int) (0);
_cartav[(int) (9)] = (int) (0);
_mazgioc = (int) (_mazgioc+1);
_mazgioc_string[_mazgioc] = _cartav_string[(int) (9)];
_cartav_string[(int) (9)] = "";
 };
if (_selectct10==anywheresoftware.b4a.keywords.Common.True) { 
_selectct10 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (10)] = (int) (0);
_cartav[(int) (10)] = (int) (0);
_mazgioc = (int) (_mazgioc+1);
_mazgioc_string[_mazgioc] = _cartav_string[(int) (10)];
_cartav_string[(int) (10)] = "";
 };
// An empty table after the capture is a sweep, counted only if _accettazione_scopa admits it.
_somma = (int) (0);
{
final int step83 = 1;
final int limit83 = (int) (10);
_i = (int) (1) ;
for (;(step83 > 0 && _i <= limit83) || (step83 < 0 && _i >= limit83);_i = ((int)(0 + _i + step83))) {
_somma = (int) (_somma+_cartav[_i]);
 }
};
if (_somma==0) { 
_accettazione_scopa();
if (_scopaammessa==anywheresoftware.b4a.keywords.Common.True) { 
_scopagioc = (int) (_scopagioc+1);
_beep();
// switchObjectToInt maps sweep counts 1 to 4 to cases 0 to 3; five or more sweeps show the default
// message.
switch (BA.switchObjectToInt(_scopagioc,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("....uff"),BA.ObjectToCharSequence("SCOPA !"),"","","",_scopaicon,ba,anywheresoftware.b4a.keywords.Common.True);
break; }
case 1: {
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("...ma cosi no!"),BA.ObjectToCharSequence("SCOPA !"),"","","",_scopaicon,ba,anywheresoftware.b4a.keywords.Common.True);
break; }
case 2: {
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("...eh noooooo!"),BA.ObjectToCharSequence("SCOPA !"),"","","",_scopaicon,ba,anywheresoftware.b4a.keywords.Common.True);
break; }
case 3: {
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("...sei troppo fortunato!"),BA.ObjectToCharSequence("SCOPA !"),"","","",_scopaicon,ba,anywheresoftware.b4a.keywords.Common.True);
break; }
default: {
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("...non ho più parole.."),BA.ObjectToCharSequence("SCOPA !"),"","","",_scopaicon,ba,anywheresoftware.b4a.keywords.Common.True);
break; }
}
;
 };
 };
// Statistics are recomputed; then the played slot is emptied, so _disegno_carte hides it.
_calcolo_probabilita();
_cargioc_string[_carg] = "";
_cargioc[_carg] = (int) (0);
 };
return "";
}
/**
 * Lays the user's selected card in the first empty table slot. Setting _i to 10 ends the loop
 * after one placement.
 */
public String  _azione_senza_presa() throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (10);
_i = (int) (1) ;
for (;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1);_i = ((int)(0 + _i + step1))) {
if (_cartav[_i]==0) { 
_cartav[_i] = _cargioc[_carg];
_cartav_string[_i] = _cargioc_string[_carg];
_i = (int) (10);
 };
 }
};
_calcolo_probabilita();
_cargioc_string[_carg] = "";
_cargioc[_carg] = (int) (0);
return "";
}
/**
 * Page entry point, reached through callSub. It loads the "Main" layout before APP_INIT, because
 * APP_INIT and _resize use its views.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_rootpage = _root1;
_rootpage.LoadLayout("Main",ba);
anywheresoftware.b4a.keywords.Common.LogImpl("3589828","B4XPage Created",0);
_app_init();
return "";
}
public String  _beep() throws Exception{
_bips.Beep();
return "";
}
/**
 * Recomputes the sum of the selected table slots for a combination capture; unselected slots hold
 * 0 in _carta_presa.
 */
public String  _calcola_somma_composta() throws Exception{
_somma_composta = (int) (0);
if (_selectct1) { 
_somma_composta = (int) (_somma_composta+_carta_presa[(int) (1)]);};
if (_selectct2) { 
_somma_composta = (int) (_somma_composta+_carta_presa[(int) (2)]);};
if (_selectct3) { 
_somma_composta = (int) (_somma_composta+_carta_presa[(int) (3)]);};
if (_selectct4) { 
_somma_composta = (int) (_somma_composta+_carta_presa[(int) (4)]);};
if (_selectct5) { 
_somma_composta = (int) (_somma_composta+_carta_presa[(int) (5)]);};
if (_selectct6) { 
_somma_composta = (int) (_somma_composta+_carta_presa[(int) (6)]);};
if (_selectct7) { 
_somma_composta = (int) (_somma_composta+_carta_presa[(int) (7)]);};
if (_selectct8) { 
_somma_composta = (int) (_somma_composta+_carta_presa[(int) (8)]);};
if (_selectct9) { 
_somma_composta = (int) (_somma_composta+_carta_presa[(int) (9)]);};
if (_selectct10) { 
_somma_composta = (int) (_somma_composta+_carta_presa[(int) (10)]);};
return "";
}
/**
 * Rebuilds the computer's view of the unseen cards. It counts each rank in both capture piles, in
 * its own hand and on the table (the user's hand is left out), turns the counts into percentages
 * in _prob, and refreshes the table total.
 */
public String  _calcolo_probabilita() throws Exception{
int _i = 0;
int _ii = 0;
_ncartot = (int) (0);
{
final int step8 = 1;
final int limit8 = (int) (10);
_i = (int) (1) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8);_i = ((int)(0 + _i + step8))) {
_ncar[_i] = (int) (0);
 }
};
if (_mazcomp>0) { 
{
final int step11 = 1;
final int limit11 = _mazcomp;
_i = (int) (1) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11);_i = ((int)(0 + _i + step11))) {
if ((_mazcomp_string[_i]).equals("") == false) { 
// The rank is the first two characters of the card string, trimmed: "7 DENARI" gives 7 and "10
// COPPE" gives 10.
_ii = (int) (Double.parseDouble(_mazcomp_string[_i].substring((int) (0),(int) (2)).trim()));
_ncar[_ii] = (int) (_ncar[_ii]+1);
_ncartot = (int) (_ncartot+1);
 };
 }
};
 };
if (_mazgioc>0) { 
{
final int step21 = 1;
final int limit21 = _mazgioc;
_i = (int) (1) ;
for (;(step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21);_i = ((int)(0 + _i + step21))) {
if ((_mazgioc_string[_i]).equals("") == false) { 
_ii = (int) (Double.parseDouble(_mazgioc_string[_i].substring((int) (0),(int) (2)).trim()));
_ncar[_ii] = (int) (_ncar[_ii]+1);
_ncartot = (int) (_ncartot+1);
 };
 }
};
 };
{
final int step34 = 1;
final int limit34 = (int) (3);
_i = (int) (1) ;
for (;(step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34);_i = ((int)(0 + _i + step34))) {
if (_carcomp[_i]>0 && (_carcomp_string[_i]).equals("") == false) { 
_ii = (int) (Double.parseDouble(_carcomp_string[_i].substring((int) (0),(int) (2)).trim()));
_ncar[_ii] = (int) (_ncar[_ii]+1);
_ncartot = (int) (_ncartot+1);
 };
 }
};
{
final int step43 = 1;
final int limit43 = (int) (10);
_i = (int) (1) ;
for (;(step43 > 0 && _i <= limit43) || (step43 < 0 && _i >= limit43);_i = ((int)(0 + _i + step43))) {
if (_cartav[_i]>0 && (_cartav_string[_i]).equals("") == false) { 
_ii = (int) (Double.parseDouble(_cartav_string[_i].substring((int) (0),(int) (2)).trim()));
_ncar[_ii] = (int) (_ncar[_ii]+1);
_ncartot = (int) (_ncartot+1);
 };
 }
};
// On deal 6 the seen total is forced to 40, so the divisor becomes 0.1. A rank with copies
// unaccounted for is then capped at 100, and a fully seen rank gets 0.
if (_mano==6) { 
_ncartot = (int) (40);};
{
final int step54 = 1;
final int limit54 = (int) (10);
_i = (int) (1) ;
for (;(step54 > 0 && _i <= limit54) || (step54 < 0 && _i >= limit54);_i = ((int)(0 + _i + step54))) {
// Percentage chance that an unseen card has rank _i; the 0.1 keeps the divisor non-zero at 40.
// Example: two 5s seen out of 20 cards seen gives (4-2)/(40.1-20)*100 = 9.95, stored as 9.
_prob[_i] = (int) ((4-_ncar[_i])/(40.1-_ncartot)*100.0);
if (_prob[_i]>100) { 
_prob[_i] = (int) (100);};
 }
};
// Table total used by the capture scoring right after this call.
_cartavtot = (int) (0);
{
final int step60 = 1;
final int limit60 = (int) (10);
_i = (int) (1) ;
for (;(step60 > 0 && _i <= limit60) || (step60 < 0 && _i >= limit60);_i = ((int)(0 + _i + step60))) {
_cartavtot = (int) (_cartav[_i]+_cartavtot);
 }
};
return "";
}
/**
 * Deals the next three deck cards to the computer. It also adds their ranks to _ncar, which
 * _calcolo_probabilita rebuilds from zero.
 */
public String  _carte_al_computer() throws Exception{
int _i = 0;
int _ii = 0;
{
final int step2 = 1;
final int limit2 = (int) (3);
_i = (int) (1) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2))) {
_carcomp_string[_i] = _carta_string[(int) (_i+_numcar)];
_carcomp[_i] = _carta_mazzo[(int) (_i+_numcar)];
 }
};
// _i is 4 when the loop ends, so _numcar advances by 3.
_numcar = (int) (_numcar+_i-1);
{
final int step7 = 1;
final int limit7 = (int) (10);
_i = (int) (1) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7);_i = ((int)(0 + _i + step7))) {
{
final int step8 = 1;
final int limit8 = (int) (3);
_ii = (int) (1) ;
for (;(step8 > 0 && _ii <= limit8) || (step8 < 0 && _ii >= limit8);_ii = ((int)(0 + _ii + step8))) {
if (_carcomp[_ii]==_i) { 
_ncar[_i] = (int) (_ncar[_i]+1);};
 }
};
 }
};
return "";
}
/**
 * Deals the next three deck cards to the user's slots; as in _carte_al_computer, _i ends at 4, so
 * _numcar advances by 3.
 */
public String  _carte_al_giocatore() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (3);
_i = (int) (1) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2))) {
_cargioc_string[_i] = _carta_string[(int) (_i+_numcar)];
_cargioc[_i] = _carta_mazzo[(int) (_i+_numcar)];
 }
};
_numcar = (int) (_numcar+_i-1);
return "";
}
/**
 * Lays the first four shuffled cards on the table and sets _numcar to 4, so dealing continues from
 * slot 5.
 */
public String  _carte_sul_tavolo() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (4);
_i = (int) (1) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2))) {
_cartav_string[_i] = _carta_string[_i];
_cartav[_i] = _carta_mazzo[_i];
 }
};
_numcar = (int) (_i-1);
return "";
}
/**
 * Accepted only on the user's turn while the prompt is showing. Selects hand slot 1, which ends
 * the wait in AZIONE case 41, starts the TIC blinking and restarts the 3 s timeout for the table
 * selection.
 */
public String  _cg1_click() throws Exception{
if (_turno==_giocatore && (_label1.getText()).equals("E' IL TUO TURNO")) { 
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_somma_composta = (int) (0);
_carg = (int) (1);
_selectcg1 = anywheresoftware.b4a.keywords.Common.True;
_selectcg2 = anywheresoftware.b4a.keywords.Common.False;
_selectcg3 = anywheresoftware.b4a.keywords.Common.False;
_timertic.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_beep();
_timertimeout.setInterval((long) (3000));
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same as _cg1_click for hand slot 2.
 */
public String  _cg2_click() throws Exception{
if (_turno==_giocatore && (_label1.getText()).equals("E' IL TUO TURNO")) { 
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_somma_composta = (int) (0);
_carg = (int) (2);
_selectcg2 = anywheresoftware.b4a.keywords.Common.True;
_selectcg1 = anywheresoftware.b4a.keywords.Common.False;
_selectcg3 = anywheresoftware.b4a.keywords.Common.False;
_timertic.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_beep();
_timertimeout.setInterval((long) (3000));
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same as _cg1_click for hand slot 3.
 */
public String  _cg3_click() throws Exception{
if (_turno==_giocatore && (_label1.getText()).equals("E' IL TUO TURNO")) { 
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_somma_composta = (int) (0);
_carg = (int) (3);
_selectcg3 = anywheresoftware.b4a.keywords.Common.True;
_selectcg2 = anywheresoftware.b4a.keywords.Common.False;
_selectcg1 = anywheresoftware.b4a.keywords.Common.False;
_timertic.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_beep();
_timertimeout.setInterval((long) (3000));
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Closes the points panel and resumes the game cycle, which _conteggio_punti left to the user.
 */
public String  _chiudi_punteggio_click() throws Exception{
_beep();
_timergame.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates every wrapper and array with its starting value. Arrays are one longer than their
 * highest index because slots count from 1: 41 for deck and piles, 11 for table and ranks, 4 for
 * hands.
 */
public String  _class_globals() throws Exception{
_rootpage = new anywheresoftware.b4a.objects.B4XViewWrapper();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_timertic = new anywheresoftware.b4a.objects.Timer();
_timergame = new anywheresoftware.b4a.objects.Timer();
_timertimeout = new anywheresoftware.b4a.objects.Timer();
_adtimer = new anywheresoftware.b4a.objects.Timer();
_bips = new anywheresoftware.b4a.audio.Beeper();
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_scopaicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_likelink = "";
_ad2 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_ad1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_ad4 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_inf = false;
_arrivo = 0;
_info = new anywheresoftware.b4a.objects.LabelWrapper();
_timeout = false;
_likebutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
_cartagrafica = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (41)];
{
// Each bitmap slot gets an empty wrapper that APP_INIT later fills.
int _length = _cartagrafica.length;
for (int _index = 0;_index < _length;_index++) {
_cartagrafica[_index] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_intready = false;
_adcounter = 0;
_mazziere = 0;
_turno = 0;
_scopa_trovata = 0;
_ncartot = 0;
_cartavtot = 0;
_mazcomp = 0;
_mazgioc = 0;
_ultimo_presa = 0;
_ncar = new int[(int) (11)];
_prob = new int[(int) (11)];
_carcomp = new int[(int) (4)];
_scelta1 = 0;
_scelta2 = 0;
_partita = 0;
_numcar = 0;
_mano = 0;
_presa = new boolean[(int) (4)];
_car = 0;
_carta = 0;
_ok = new int[(int) (4)];
_okmax = new int[(int) (4)];
_okmaxx = 0;
_comb_string = new String[(int) (11)];
java.util.Arrays.fill(_comb_string,"");
_presamax_string = new String[(int) (11)];
java.util.Arrays.fill(_presamax_string,"");
_carg = 0;
_scopagioc = 0;
_inizio = "";
_computer = 0;
_giocatore = 0;
_carta_presa = new int[(int) (11)];
_somma_composta = 0;
_comb = new String[(int) (41)];
java.util.Arrays.fill(_comb,"");
_presa_string = new String[(int) (41)];
java.util.Arrays.fill(_presa_string,"");
_presa_composta = false;
_carta_string = new String[(int) (41)];
java.util.Arrays.fill(_carta_string,"");
_carcompgio_string = "";
_carcomp_string = new String[(int) (4)];
java.util.Arrays.fill(_carcomp_string,"");
_carcomp = new int[(int) (4)];
_cargioc_string = new String[(int) (4)];
java.util.Arrays.fill(_cargioc_string,"");
_cargioc = new int[(int) (4)];
_mazcomp_string = new String[(int) (41)];
java.util.Arrays.fill(_mazcomp_string,"");
_mazgioc_string = new String[(int) (41)];
java.util.Arrays.fill(_mazgioc_string,"");
_scopaammessa = false;
_cartav_string = new String[(int) (11)];
java.util.Arrays.fill(_cartav_string,"");
_cartav = new int[(int) (11)];
_carta_mazzo = new int[(int) (41)];
_scopacomp = 0;
_presa_unica = false;
_cc1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_cc2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_cc3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_cg1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_cg2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_cg3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ct1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ct2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ct3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ct4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ct5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ct6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ct7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ct8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ct9 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ct10 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_vis = false;
_selectcg1 = false;
_selectcg2 = false;
_selectcg3 = false;
_tickoff = false;
_selectct1 = false;
_selectct2 = false;
_selectct3 = false;
_selectct4 = false;
_selectct5 = false;
_selectct6 = false;
_selectct7 = false;
_selectct8 = false;
_selectct9 = false;
_selectct10 = false;
_label5 = new anywheresoftware.b4a.objects.LabelWrapper();
_label6 = new anywheresoftware.b4a.objects.LabelWrapper();
_label7 = new anywheresoftware.b4a.objects.LabelWrapper();
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
_punteggio_comp = new anywheresoftware.b4a.objects.LabelWrapper();
_punteggio_gioc = new anywheresoftware.b4a.objects.LabelWrapper();
_punteggioc = 0;
_punteggiog = 0;
_punti_gioc = new anywheresoftware.b4a.objects.LabelWrapper();
_label25 = new anywheresoftware.b4a.objects.LabelWrapper();
_punti_comp = new anywheresoftware.b4a.objects.LabelWrapper();
_primiera_comp = new anywheresoftware.b4a.objects.LabelWrapper();
_scopa_gioc = new anywheresoftware.b4a.objects.LabelWrapper();
_denari_comp = new anywheresoftware.b4a.objects.LabelWrapper();
_denari7_comp = new anywheresoftware.b4a.objects.LabelWrapper();
_numero_carte_comp = new anywheresoftware.b4a.objects.LabelWrapper();
_label8 = new anywheresoftware.b4a.objects.LabelWrapper();
_label14 = new anywheresoftware.b4a.objects.LabelWrapper();
_label9 = new anywheresoftware.b4a.objects.LabelWrapper();
_numero_carte_gioc = new anywheresoftware.b4a.objects.LabelWrapper();
_denari7_gioc = new anywheresoftware.b4a.objects.LabelWrapper();
_denari_gioc = new anywheresoftware.b4a.objects.LabelWrapper();
_scopa_comp = new anywheresoftware.b4a.objects.LabelWrapper();
_primiera_gioc = new anywheresoftware.b4a.objects.LabelWrapper();
_label28 = new anywheresoftware.b4a.objects.LabelWrapper();
_label16 = new anywheresoftware.b4a.objects.LabelWrapper();
_carte_patte = new anywheresoftware.b4a.objects.LabelWrapper();
_denari_patte = new anywheresoftware.b4a.objects.LabelWrapper();
_primiera_patta = new anywheresoftware.b4a.objects.LabelWrapper();
_label5 = new anywheresoftware.b4a.objects.LabelWrapper();
_valore1 = 0;
_valore6 = 0;
_valore7 = 0;
_valoredenari = 0;
_valorefigure = 0;
_chiudi_punteggio = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label15 = new anywheresoftware.b4a.objects.LabelWrapper();
_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_label4 = new anywheresoftware.b4a.objects.LabelWrapper();
_nuovo = new anywheresoftware.b4a.objects.ButtonWrapper();
_label21 = new anywheresoftware.b4a.objects.LabelWrapper();
_fdir = "";
_scorer = new anywheresoftware.b4a.objects.LabelWrapper();
_scorep = new anywheresoftware.b4a.objects.LabelWrapper();
_label27 = new anywheresoftware.b4a.objects.LabelWrapper();
_screenw = 0;
_screenh = 0;
_pixx = 0;
_pixy = 0;
_ratiox = 0f;
_ratioy = 0f;
return "";
}
/**
 * Scores one finished game on panel2 and adds it to the match. One point each goes for more cards,
 * the 7 of DENARI, most DENARI and primiera, plus one per sweep. It needs both piles complete, so
 * it runs after _fine_partita.
 */
public String  _conteggio_punti() throws Exception{
int[] _punti_primiera = new int[(int) (41)];
String[] _carte7 = new String[(int) (5)];
Arrays.fill(_carte7,"");
String[] _carte6 = new String[(int) (5)];
Arrays.fill(_carte6,"");
String[] _carte1 = new String[(int) (5)];
Arrays.fill(_carte1,"");
String[] _sequenza = new String[(int) (3)];
Arrays.fill(_sequenza,"");
String[] _carteseme = new String[(int) (5)];
Arrays.fill(_carteseme,"");
_panel2.setVisible(true);
_panel2.BringToFront();
int _totalec = 0;
int _totalep = 0;
// Equal pile sizes give the card point to nobody.
if (_mazcomp==_mazgioc) { 
_carte_patte.setVisible(true);
_numero_carte_comp.setVisible(false);
_numero_carte_gioc.setVisible(false);
_totalec = 0;
_totalep = 0;
 }else if(_mazcomp<=_mazgioc) { 
_numero_carte_gioc.setText(BA.ObjectToCharSequence("CARTE( "+BA.NumberToString(_mazgioc)+" )"));
_numero_carte_gioc.setVisible(true);
_numero_carte_comp.setVisible(false);
_carte_patte.setVisible(false);
_totalec = 0;
_totalep = 1;
 }else { 
_numero_carte_comp.setText(BA.ObjectToCharSequence("CARTE( "+BA.NumberToString(_mazcomp)+" )"));
_numero_carte_comp.setVisible(true);
_numero_carte_gioc.setVisible(false);
_carte_patte.setVisible(false);
_totalec = 1;
_totalep = 0;
 };
// The 7 of DENARI and the DENARI count are taken from the computer's pile alone, the user holding
// the rest of the 40. Example: 4 DENARI for the computer shows 6 for the user and gives the user
// the point.
int _denari = 0;
int _seven = 0;
for (int _i = 1; _i <= _mazcomp; _i++) {
if ((_mazcomp_string[_i]).equals("7 DENARI")) { 
_seven = (int) (1);};
if (_mazcomp_string[_i].contains("DENARI")) { 
_denari = (int) (_denari+1);};
}
if (_seven==1) { 
_denari7_comp.setVisible(true);
_denari7_gioc.setVisible(false);
_totalec = (int) (_totalec+1);
 }else {
_denari7_comp.setVisible(false);
_denari7_gioc.setVisible(true);
_totalep = (int) (_totalep+1);
 };
// Five DENARI each is a tie, with no point.
if (_denari==5) { 
_denari_patte.setVisible(true);
_denari_comp.setVisible(false);
_denari_gioc.setVisible(false);
 }else if(_denari>5) { 
_denari_patte.setVisible(false);
_denari_comp.setVisible(true);
_denari_comp.setText(BA.ObjectToCharSequence("DENARI ("+BA.NumberToString(_denari)+")"));
_denari_gioc.setVisible(false);
_totalec = (int) (_totalec+1);
 }else {
_denari_patte.setVisible(false);
_denari_gioc.setVisible(true);
_denari_gioc.setText(BA.ObjectToCharSequence("DENARI ("+BA.NumberToString((10-_denari))+")"));
_denari_comp.setVisible(false);
_totalep = (int) (_totalep+1);
 };
// Each sweep adds one point to its side.
_totalec = (int) (_totalec+_scopacomp);
_scopa_comp.setText(BA.ObjectToCharSequence(BA.NumberToString(_scopacomp)+" SCOPA"));
if (_scopacomp==0) { 
_scopa_comp.setVisible(false);}
else {
_scopa_comp.setVisible(true);};
_totalep = (int) (_totalep+_scopagioc);
_scopa_gioc.setText(BA.ObjectToCharSequence(BA.NumberToString(_scopagioc)+" SCOPA"));
if (_scopagioc==0) { 
_scopa_gioc.setVisible(false);}
else {
_scopa_gioc.setVisible(true);};
int _n6 = 0;
int _n1 = 0;
int _n7 = 0;
// Collects the computer's 7s, 6s and aces by the first two characters of the card string.
for (int _i = 1; _i <= _mazcomp; _i++) {
if ((_mazcomp_string[_i].substring((int) (0),(int) (2))).equals("7 ")) { 
_n7 = (int) (_n7+1);
_carte7[_n7] = _mazcomp_string[_i];
 };
if ((_mazcomp_string[_i].substring((int) (0),(int) (2))).equals("6 ")) { 
_n6 = (int) (_n6+1);
_carte6[_n6] = _mazcomp_string[_i];
 };
if ((_mazcomp_string[_i].substring((int) (0),(int) (2))).equals("1 ")) { 
_n1 = (int) (_n1+1);
_carte1[_n1] = _mazcomp_string[_i];
 };
}
// Primiera is counted card by card when the computer holds one to three 7s; holding all four, or
// none, settles it outright in the else branch.
if (_n7!=4 && _n7!=0) { 
// primiera: round 1 scores the computer's cards, round 2 the player's
for (int _giro = 1; _giro <= 2; _giro++) {
// Round 1 scores the computer's pile and round 2 the user's. A suit is blanked once its best card
// is found.
_carteseme[(int) (1)] = "DENARI";
_carteseme[(int) (2)] = "COPPE";
_carteseme[(int) (3)] = "BASTONI";
_carteseme[(int) (4)] = "SPADE";
_sequenza[_giro] = "";
_punti_primiera[_giro] = (int) (0);
int _trovate = 0;
// Best card per suit: a 7 is worth 21, a 6 18 and an ace 16, tried in that order so the highest is
// taken first.
for (int _s = 1; _s <= 4; _s++) {
if ((_carteseme[_s]).equals("") == false) { 
for (int _k = 1; _k <= _n7; _k++) {
if ((_carte7[_k]).equals("7 "+_carteseme[_s])) { 
_carteseme[_s] = "";
_sequenza[_giro] = _sequenza[_giro]+BA.ObjectToString(Common.Chr((int) (10)))+_carte7[_k]+BA.ObjectToString(Common.Chr((int) (10)));
_punti_primiera[_giro] = (int) (_punti_primiera[_giro]+21);
_trovate = (int) (_trovate+1);
 };
}
 };
}
for (int _s = 1; _s <= 4; _s++) {
if ((_carteseme[_s]).equals("") == false) { 
for (int _k = 1; _k <= _n6; _k++) {
if ((_carte6[_k]).equals("6 "+_carteseme[_s])) { 
_carteseme[_s] = "";
_sequenza[_giro] = _sequenza[_giro]+BA.ObjectToString(Common.Chr((int) (10)))+_carte6[_k]+BA.ObjectToString(Common.Chr((int) (10)));
_punti_primiera[_giro] = (int) (_punti_primiera[_giro]+18);
_trovate = (int) (_trovate+1);
 };
}
 };
}
for (int _s = 1; _s <= 4; _s++) {
if ((_carteseme[_s]).equals("") == false) { 
for (int _k = 1; _k <= _n1; _k++) {
if ((_carte1[_k]).equals("1 "+_carteseme[_s])) { 
_carteseme[_s] = "";
_sequenza[_giro] = _sequenza[_giro]+BA.ObjectToString(Common.Chr((int) (10)))+_carte1[_k]+BA.ObjectToString(Common.Chr((int) (10)));
_punti_primiera[_giro] = (int) (_punti_primiera[_giro]+16);
_trovate = (int) (_trovate+1);
 };
}
 };
}
// Suits still open take their highest card from 5 down to 2, worth value + 10 (15 to 12); figures
// add nothing. Example: 7 DENARI, 7 COPPE, 6 BASTONI and 5 SPADE give 21 + 21 + 18 + 15 = 75.
if (_giro==1) { 
if (_trovate<4) { 
for (int _s = 1; _s <= 4; _s++) {
if ((_carteseme[_s]).equals("") == false) { 
_car = (int) (1);
while (_car<=4) {
int _valore = 6-_car;
for (int _k = 1; _k <= _mazcomp; _k++) {
if ((BA.NumberToString(_valore)+" "+_carteseme[_s]).equals(_mazcomp_string[_k])) { 
_carteseme[_s] = "";
_punti_primiera[_giro] = (int) (_punti_primiera[_giro]+_valore+10);
_sequenza[_giro] = _sequenza[_giro]+BA.ObjectToString(Common.Chr((int) (10)))+_mazcomp_string[_k]+BA.ObjectToString(Common.Chr((int) (10)));
// Setting _k and _car to their limits ends both loops after the first match for the suit.
_k = _mazcomp;
_car = (int) (4);
 };
}
_car = (int) (_car+1);
}
 };
}
 };
// Before round 2, the 7, 6 and ace lists are rebuilt from the user's pile; entries of six
// characters or fewer are logged instead.
_n7 = 0;
_n6 = 0;
_n1 = 0;
for (int _k = 1; _k <= _mazgioc; _k++) {
if (_mazgioc_string[_k].length()>6) { 
if ((_mazgioc_string[_k].substring((int) (0),(int) (2))).equals("7 ")) { 
_n7 = (int) (_n7+1);
_carte7[_n7] = _mazgioc_string[_k];
 };
if ((_mazgioc_string[_k].substring((int) (0),(int) (2))).equals("6 ")) { 
_n6 = (int) (_n6+1);
_carte6[_n6] = _mazgioc_string[_k];
 };
if ((_mazgioc_string[_k].substring((int) (0),(int) (2))).equals("1 ")) { 
_n1 = (int) (_n1+1);
_carte1[_n1] = _mazgioc_string[_k];
 };
 }else {
Common.LogImpl("32097408",_mazgioc_string[_k],0);
 };
}
 }else if(_trovate<4) { 
for (int _s = 1; _s <= 4; _s++) {
if ((_carteseme[_s]).equals("") == false) { 
_car = (int) (1);
while (_car<=4) {
int _valore = 6-_car;
for (int _k = 1; _k <= _mazgioc; _k++) {
if ((BA.NumberToString(_valore)+" "+_carteseme[_s]).equals(_mazgioc_string[_k])) { 
_carteseme[_s] = "";
_punti_primiera[_giro] = (int) (_punti_primiera[_giro]+_valore+10);
_sequenza[_giro] = _sequenza[_giro]+BA.ObjectToString(Common.Chr((int) (10)))+_mazgioc_string[_k]+BA.ObjectToString(Common.Chr((int) (10)));
_car = (int) (4);
_k = _mazgioc;
 };
}
_car = (int) (_car+1);
}
 };
}
 };
}
// Equal primiera totals are a tie. Otherwise the winner's card list is shown in white and the
// loser's in gray.
if (_punti_primiera[(int) (1)]==_punti_primiera[(int) (2)]) { 
_primiera_patta.setVisible(true);
_primiera_comp.setVisible(false);
_primiera_gioc.setVisible(false);
 }else {
_label28.setText(BA.ObjectToCharSequence(_sequenza[(int) (1)]));
_label25.setText(BA.ObjectToCharSequence(_sequenza[(int) (2)]));
if (_punti_primiera[(int) (1)]>_punti_primiera[(int) (2)]) { 
_primiera_patta.setVisible(false);
_primiera_comp.setVisible(true);
_primiera_gioc.setVisible(false);
_totalec = (int) (_totalec+1);
_label28.setTextColor(Colors.White);
_label25.setTextColor(Colors.Gray);
 }else {
_primiera_patta.setVisible(false);
_primiera_comp.setVisible(false);
_primiera_gioc.setVisible(true);
_totalep = (int) (_totalep+1);
_label25.setTextColor(Colors.White);
_label28.setTextColor(Colors.Gray);
 };
 };
 }else {
// All four 7s in one pile decide primiera outright, scored 100 to 0.
if (_n7==4) { 
_punti_primiera[(int) (1)] = (int) (100);
_punti_primiera[(int) (2)] = (int) (0);
_totalec = (int) (_totalec+1);
_primiera_comp.setVisible(true);
_primiera_gioc.setVisible(false);
_primiera_patta.setVisible(false);
_sequenza[(int) (1)] = "";
_sequenza[(int) (2)] = "";
_label28.setText(BA.ObjectToCharSequence("7 DENARI"+BA.ObjectToString(Common.Chr((int) (10)))+"7 BASTONI"+BA.ObjectToString(Common.Chr((int) (10)))+"7 SPADE"+BA.ObjectToString(Common.Chr((int) (10)))+"7 COPPE"));
_label25.setText(BA.ObjectToCharSequence(""));
_label25.setTextColor(Colors.Gray);
_label28.setTextColor(Colors.White);
 };
if (_n7==0) { 
_punti_primiera[(int) (2)] = (int) (100);
_punti_primiera[(int) (1)] = (int) (0);
_totalep = (int) (_totalep+1);
_primiera_comp.setVisible(false);
_primiera_gioc.setVisible(true);
_primiera_patta.setVisible(false);
_sequenza[(int) (1)] = "";
_sequenza[(int) (2)] = "";
_label25.setText(BA.ObjectToCharSequence("7 DENARI"+BA.ObjectToString(Common.Chr((int) (10)))+"7 BASTONI"+BA.ObjectToString(Common.Chr((int) (10)))+"7 SPADE"+BA.ObjectToString(Common.Chr((int) (10)))+"7 COPPE"));
_label28.setText(BA.ObjectToCharSequence(""));
_label25.setTextColor(Colors.White);
_label28.setTextColor(Colors.Gray);
 };
 };
// The game's points go to the panel and are added to the match totals shown on both screens.
_punti_comp.setText(BA.ObjectToCharSequence(Integer.valueOf(_totalec)));
_punti_gioc.setText(BA.ObjectToCharSequence(Integer.valueOf(_totalep)));
_punteggioc = (int) (_punteggioc+_totalec);
_punteggiog = (int) (_punteggiog+_totalep);
_label6.setText(BA.ObjectToCharSequence(Integer.valueOf(_punteggioc)));
_label7.setText(BA.ObjectToCharSequence(Integer.valueOf(_punteggiog)));
_punteggio_comp.setText(BA.ObjectToCharSequence(Integer.valueOf(_punteggioc)));
_punteggio_gioc.setText(BA.ObjectToCharSequence(Integer.valueOf(_punteggiog)));
_beep();
return "";
}
/**
 * Toggles table slot 1 in the user's selection and updates _somma_composta, which AZIONE compares
 * with the played card. In a combination capture all selected slots are summed; otherwise only
 * this slot counts, so a deselect gives 0. Each tap restarts the 3 s timeout.
 */
public String  _ct1_click() throws Exception{
if (_selectcg1 || _selectcg2 || _selectcg3 && _turno==_giocatore) { 
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_selectct1) { 
_selectct1 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (1)] = (int) (0);
 }else {
_carta_presa[(int) (1)] = _cartav[(int) (1)];
_selectct1 = anywheresoftware.b4a.keywords.Common.True;
 };
_beep();
if (_presa_composta==anywheresoftware.b4a.keywords.Common.True) { 
_calcola_somma_composta();
 }else {
_somma_composta = _carta_presa[(int) (1)];
 };
_timertimeout.setInterval((long) (3000));
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same as _ct1_click for table slot 10.
 */
public String  _ct10_click() throws Exception{
if (_selectcg1 || _selectcg2 || _selectcg3 && _turno==_giocatore) { 
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_selectct10) { 
_selectct10 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (10)] = (int) (0);
 }else {
_carta_presa[(int) (10)] = _cartav[(int) (10)];
_selectct10 = anywheresoftware.b4a.keywords.Common.True;
 };
_beep();
if (_presa_composta==anywheresoftware.b4a.keywords.Common.True) { 
_calcola_somma_composta();
 }else {
_somma_composta = _carta_presa[(int) (10)];
 };
_timertimeout.setInterval((long) (3000));
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same as _ct1_click for table slot 2.
 */
public String  _ct2_click() throws Exception{
if (_selectcg1 || _selectcg2 || _selectcg3 && _turno==_giocatore) { 
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_selectct2) { 
_selectct2 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (2)] = (int) (0);
 }else {
_carta_presa[(int) (2)] = _cartav[(int) (2)];
_selectct2 = anywheresoftware.b4a.keywords.Common.True;
 };
_beep();
if (_presa_composta==anywheresoftware.b4a.keywords.Common.True) { 
_calcola_somma_composta();
 }else {
_somma_composta = _carta_presa[(int) (2)];
 };
_timertimeout.setInterval((long) (3000));
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same as _ct1_click for table slot 3.
 */
public String  _ct3_click() throws Exception{
if (_selectcg1 || _selectcg2 || _selectcg3 && _turno==_giocatore) { 
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_selectct3) { 
_selectct3 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (3)] = (int) (0);
 }else {
_carta_presa[(int) (3)] = _cartav[(int) (3)];
_selectct3 = anywheresoftware.b4a.keywords.Common.True;
 };
_beep();
if (_presa_composta==anywheresoftware.b4a.keywords.Common.True) { 
_calcola_somma_composta();
 }else {
_somma_composta = _carta_presa[(int) (3)];
 };
_timertimeout.setInterval((long) (3000));
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same as _ct1_click for table slot 4.
 */
public String  _ct4_click() throws Exception{
if (_selectcg1 || _selectcg2 || _selectcg3 && _turno==_giocatore) { 
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_selectct4) { 
_selectct4 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (4)] = (int) (0);
 }else {
_carta_presa[(int) (4)] = _cartav[(int) (4)];
_selectct4 = anywheresoftware.b4a.keywords.Common.True;
 };
_beep();
if (_presa_composta==anywheresoftware.b4a.keywords.Common.True) { 
_calcola_somma_composta();
 }else {
_somma_composta = _carta_presa[(int) (4)];
 };
_timertimeout.setInterval((long) (3000));
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same as _ct1_click for table slot 5.
 */
public String  _ct5_click() throws Exception{
if (_selectcg1 || _selectcg2 || _selectcg3 && _turno==_giocatore) { 
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_selectct5) { 
_selectct5 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (5)] = (int) (0);
 }else {
_carta_presa[(int) (5)] = _cartav[(int) (5)];
_selectct5 = anywheresoftware.b4a.keywords.Common.True;
 };
_beep();
if (_presa_composta==anywheresoftware.b4a.keywords.Common.True) { 
_calcola_somma_composta();
 }else {
_somma_composta = _carta_presa[(int) (5)];
 };
_timertimeout.setInterval((long) (3000));
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same as _ct1_click for table slot 6.
 */
public String  _ct6_click() throws Exception{
if (_selectcg1 || _selectcg2 || _selectcg3 && _turno==_giocatore) { 
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_selectct6) { 
_selectct6 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (6)] = (int) (0);
 }else {
_carta_presa[(int) (6)] = _cartav[(int) (6)];
_selectct6 = anywheresoftware.b4a.keywords.Common.True;
 };
_beep();
if (_presa_composta==anywheresoftware.b4a.keywords.Common.True) { 
_calcola_somma_composta();
 }else {
_somma_composta = _carta_presa[(int) (6)];
 };
_timertimeout.setInterval((long) (3000));
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same as _ct1_click for table slot 7.
 */
public String  _ct7_click() throws Exception{
if (_selectcg1 || _selectcg2 || _selectcg3 && _turno==_giocatore) { 
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_selectct7) { 
_selectct7 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (7)] = (int) (0);
 }else {
_carta_presa[(int) (7)] = _cartav[(int) (7)];
_selectct7 = anywheresoftware.b4a.keywords.Common.True;
 };
_beep();
if (_presa_composta==anywheresoftware.b4a.keywords.Common.True) { 
_calcola_somma_composta();
 }else {
_somma_composta = _carta_presa[(int) (7)];
 };
_timertimeout.setInterval((long) (3000));
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same as _ct1_click for table slot 8.
 */
public String  _ct8_click() throws Exception{
if (_selectcg1 || _selectcg2 || _selectcg3 && _turno==_giocatore) { 
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_selectct8) { 
_selectct8 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (8)] = (int) (0);
 }else {
_carta_presa[(int) (8)] = _cartav[(int) (8)];
_selectct8 = anywheresoftware.b4a.keywords.Common.True;
 };
_beep();
if (_presa_composta==anywheresoftware.b4a.keywords.Common.True) { 
_calcola_somma_composta();
 }else {
_somma_composta = _carta_presa[(int) (8)];
 };
_timertimeout.setInterval((long) (3000));
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same as _ct1_click for table slot 9.
 */
public String  _ct9_click() throws Exception{
if (_selectcg1 || _selectcg2 || _selectcg3 && _turno==_giocatore) { 
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_selectct9) { 
_selectct9 = anywheresoftware.b4a.keywords.Common.False;
_carta_presa[(int) (9)] = (int) (0);
 }else {
_carta_presa[(int) (9)] = _cartav[(int) (9)];
_selectct9 = anywheresoftware.b4a.keywords.Common.True;
 };
_beep();
if (_presa_composta==anywheresoftware.b4a.keywords.Common.True) { 
_calcola_somma_composta();
 }else {
_somma_composta = _carta_presa[(int) (9)];
 };
_timertimeout.setInterval((long) (3000));
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Redraws the table, then both hands, with the non-dealer's hand drawn last.
 */
public String  _disegno_carte() throws Exception{
_disegno_carte_tavolo();
if (_mazziere==_giocatore) { 
_disegno_carte_computer();
_disegno_carte_giocatore();
 }else {
_disegno_carte_giocatore();
_disegno_carte_computer();
 };
return "";
}
/**
 * Shows held computer cards with bitmap 0; their faces appear only in
 * _visualizza_carta_giocata_computer. The _seleziona_carta_grafica calls here only update _carta.
 */
public String  _disegno_carte_computer() throws Exception{
if ((_carcomp_string[(int) (1)]).equals("") == false) { 
_seleziona_carta_grafica(_carcomp_string[(int) (1)]);
_cc1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_cc1.setBitmap((android.graphics.Bitmap)(_cartagrafica[(int) (0)].getObject()));
 }else {
_cc1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((_carcomp_string[(int) (2)]).equals("") == false) { 
_seleziona_carta_grafica(_carcomp_string[(int) (2)]);
_cc2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_cc2.setBitmap((android.graphics.Bitmap)(_cartagrafica[(int) (0)].getObject()));
 }else {
_cc2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((_carcomp_string[(int) (3)]).equals("") == false) { 
_seleziona_carta_grafica(_carcomp_string[(int) (3)]);
_cc3.setVisible(anywheresoftware.b4a.keywords.Common.True);
_cc3.setBitmap((android.graphics.Bitmap)(_cartagrafica[(int) (0)].getObject()));
 }else {
_cc3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Shows each held user card face up, using the _carta set by the preceding
 * _seleziona_carta_grafica call. An empty slot is hidden and its selection cleared.
 */
public String  _disegno_carte_giocatore() throws Exception{
if (_cargioc[(int) (1)]>0) { 
_seleziona_carta_grafica(_cargioc_string[(int) (1)]);
_cg1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_cg1.setBitmap((android.graphics.Bitmap)(_cartagrafica[_carta].getObject()));
 }else {
_cg1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_selectcg1 = anywheresoftware.b4a.keywords.Common.False;
 };
if (_cargioc[(int) (2)]>0) { 
_seleziona_carta_grafica(_cargioc_string[(int) (2)]);
_cg2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_cg2.setBitmap((android.graphics.Bitmap)(_cartagrafica[_carta].getObject()));
 }else {
_cg2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_selectcg2 = anywheresoftware.b4a.keywords.Common.False;
 };
if (_cargioc[(int) (3)]>0) { 
_seleziona_carta_grafica(_cargioc_string[(int) (3)]);
_cg3.setVisible(anywheresoftware.b4a.keywords.Common.True);
_cg3.setBitmap((android.graphics.Bitmap)(_cartagrafica[_carta].getObject()));
 }else {
_cg3.setVisible(anywheresoftware.b4a.keywords.Common.False);
_selectcg3 = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Draws each occupied table slot from its card string and hides empty ones; _carta must be read
 * right after each _seleziona_carta_grafica call, since the next call overwrites it.
 */
public String  _disegno_carte_tavolo() throws Exception{
if ((_cartav_string[(int) (1)]).equals("") == false) { 
_seleziona_carta_grafica(_cartav_string[(int) (1)]);
_ct1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ct1.setBitmap((android.graphics.Bitmap)(_cartagrafica[_carta].getObject()));
 }else {
_ct1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((_cartav_string[(int) (2)]).equals("") == false) { 
_seleziona_carta_grafica(_cartav_string[(int) (2)]);
_ct2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ct2.setBitmap((android.graphics.Bitmap)(_cartagrafica[_carta].getObject()));
 }else {
_ct2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((_cartav_string[(int) (3)]).equals("") == false) { 
_seleziona_carta_grafica(_cartav_string[(int) (3)]);
_ct3.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ct3.setBitmap((android.graphics.Bitmap)(_cartagrafica[_carta].getObject()));
 }else {
_ct3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((_cartav_string[(int) (4)]).equals("") == false) { 
_seleziona_carta_grafica(_cartav_string[(int) (4)]);
_ct4.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ct4.setBitmap((android.graphics.Bitmap)(_cartagrafica[_carta].getObject()));
 }else {
_ct4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((_cartav_string[(int) (5)]).equals("") == false) { 
_seleziona_carta_grafica(_cartav_string[(int) (5)]);
_ct5.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ct5.setBitmap((android.graphics.Bitmap)(_cartagrafica[_carta].getObject()));
 }else {
_ct5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((_cartav_string[(int) (6)]).equals("") == false) { 
_seleziona_carta_grafica(_cartav_string[(int) (6)]);
_ct6.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ct6.setBitmap((android.graphics.Bitmap)(_cartagrafica[_carta].getObject()));
 }else {
_ct6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((_cartav_string[(int) (7)]).equals("") == false) { 
_seleziona_carta_grafica(_cartav_string[(int) (7)]);
_ct7.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ct7.setBitmap((android.graphics.Bitmap)(_cartagrafica[_carta].getObject()));
 }else {
_ct7.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((_cartav_string[(int) (8)]).equals("") == false) { 
_seleziona_carta_grafica(_cartav_string[(int) (8)]);
_ct8.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ct8.setBitmap((android.graphics.Bitmap)(_cartagrafica[_carta].getObject()));
 }else {
_ct8.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((_cartav_string[(int) (9)]).equals("") == false) { 
_seleziona_carta_grafica(_cartav_string[(int) (9)]);
_ct9.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ct9.setBitmap((android.graphics.Bitmap)(_cartagrafica[_carta].getObject()));
 }else {
_ct9.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((_cartav_string[(int) (10)]).equals("") == false) { 
_seleziona_carta_grafica(_cartav_string[(int) (10)]);
_ct10.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ct10.setBitmap((android.graphics.Bitmap)(_cartagrafica[_carta].getObject()));
 }else {
_ct10.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public String  _fine_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Gives every card still on the table to the side that captured last, and says so in a message
 * box, then redraws the emptied table.
 */
public String  _fine_partita() throws Exception{
int _i = 0;
if (_ultimo_presa==_computer) { 
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Ho preso per ultimo."),BA.ObjectToCharSequence("CARTE A ME"),"","","",_scopaicon,ba,anywheresoftware.b4a.keywords.Common.True);
{
final int step3 = 1;
final int limit3 = (int) (10);
_i = (int) (1) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i = ((int)(0 + _i + step3))) {
if (_cartav[_i]>0) { 
_mazcomp = (int) (_mazcomp+1);
_mazcomp_string[_mazcomp] = _cartav_string[_i];
_cartav[_i] = (int) (0);
_cartav_string[_i] = "";
 };
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Hai preso per ultimo."),BA.ObjectToCharSequence("CARTE A TE"),"","","",_scopaicon,ba,anywheresoftware.b4a.keywords.Common.True);
{
final int step10 = 1;
final int limit10 = (int) (10);
_i = (int) (1) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10);_i = ((int)(0 + _i + step10))) {
if (_cartav[_i]>0) { 
_mazgioc = (int) (_mazgioc+1);
_mazgioc_string[_mazgioc] = _cartav_string[_i];
_cartav[_i] = (int) (0);
_cartav_string[_i] = "";
 };
 }
};
 };
_disegno_carte();
return "";
}
/**
 * Starts GAME_TICK, the step between turns.
 */
public void  _game_tick() throws Exception{
ResumableSub_GAME_TICK rsub = new ResumableSub_GAME_TICK(this);
rsub.resume(ba, null);
}
/**
 * Between turns: waits for the ad flag, swaps the turn after a completed move, then starts AZIONE.
 */
public static class ResumableSub_GAME_TICK extends BA.ResumableSub {
public ResumableSub_GAME_TICK(com.IXTEZA.b4xmainpage parent) {
this.parent = parent;
}
com.IXTEZA.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Stops all three timers so no tick fires while the turn is being set up.
case 0:
this.state = 1;
parent._timergame.setEnabled(false);
parent._timertimeout.setEnabled(false);
parent._timertic.setEnabled(false);
break;

case 1:
this.state = 4;
// Polls once per message-loop pass until main._adclosed is true; the ad2 failure subs set it.
if (main._adclosed==false) { 
this.state = 3;
}
break;

case 3:
this.state = 1;
Common.Sleep(ba,this,(int) (0));
this.state = 16;
return;

case 4:
this.state = 15;
// The turn swaps only after a completed move. After a timeout, or with the label showing "....",
// the same side plays again and "Retry" is logged.
if (parent._timeout==false && (parent._label1.getText()).equals("....") == false) { 
this.state = 6;
}else {
this.state = 14;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
if (parent._turno==parent._giocatore) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
parent._turno = parent._computer;
parent._label1.setText(BA.ObjectToCharSequence("E' IL MIO TURNO"));
break;

case 11:
this.state = 12;
parent._turno = parent._giocatore;
parent._label1.setText(BA.ObjectToCharSequence("E' IL TUO TURNO"));
break;

case 12:
this.state = 15;
break;

case 14:
this.state = 15;
Common.LogImpl("3720919","Retry",0);
break;

case 15:
this.state = -1;
parent._azione();
break;

case 16:
this.state = 1;
break;

default:
break;
            }
        }
    }
}
/**
 * Scores playing the computer card in _scelta1 without a capture. It starts from the current _ok,
 * subtracts for giving away a DENARI card, a figure or a 7, adjusts for the sums the card makes
 * with each table card, and subtracts the chance of leaving a sweepable table.
 */
public String  _giocata_senza_presa() throws Exception{
int _i = 0;
_calcolo_probabilita();
if (_carcomp_string[_scelta1].contains("DENARI")) { 
_ok[_scelta1] = (int) (_ok[_scelta1]-_valoredenari);};
if (_carcomp[_scelta1]>7) { 
_ok[_scelta1] = (int) (_ok[_scelta1]-_valorefigure);};
if (_carcomp[_scelta1]==7) { 
_ok[_scelta1] = (int) (_ok[_scelta1]-_valore7);};
{
final int step147 = 1;
final int limit147 = (int) (10);
_i = (int) (1) ;
for (;(step147 > 0 && _i <= limit147) || (step147 < 0 && _i >= limit147);_i = ((int)(0 + _i + step147))) {
_car = (int) (_cartav[_i]+_carcomp[_scelta1]);
if (_cartav[_i]>0) { 
// Adds 2 when another card in the computer's hand equals table card plus this card, so the two
// could be taken together later.
if (_carcomp[(int) (1)]==_car && _scelta1!=1) { 
_ok[_scelta1] = (int) (_ok[_scelta1]+2);};
if (_carcomp[(int) (2)]==_car && _scelta1!=2) { 
_ok[_scelta1] = (int) (_ok[_scelta1]+2);};
if (_carcomp[(int) (3)]==_car && _scelta1!=3) { 
_ok[_scelta1] = (int) (_ok[_scelta1]+2);};
// A pair making 7 costs _valore7 unless the computer holds a 7 itself, in which case it earns
// _valore7; the same rule applies to 6 below. Example: table 3 and a discarded 4 with no 7 in hand
// subtracts 20.
if (_car==7) { 
if (_carcomp[(int) (1)]!=7 && _carcomp[(int) (2)]!=7 && _carcomp[(int) (3)]!=7) { 
_ok[_scelta1] = (int) (_ok[_scelta1]-_valore7);}
else {
_ok[_scelta1] = (int) (_ok[_scelta1]+_valore7);};
 };
if (_car==6) { 
if (_carcomp[(int) (1)]!=6 && _carcomp[(int) (2)]!=6 && _carcomp[(int) (3)]!=6) { 
_ok[_scelta1] = (int) (_ok[_scelta1]-_valore6);}
else {
_ok[_scelta1] = (int) (_ok[_scelta1]+_valore6);};
 };
 };
 }
};
_car = (int) (0);
for (_i = 1; _i <= 10; _i++) {
_car = (int) (_cartav[_i]+_car);
}
// Table total after the discard; at 10 or less, the chance of an unseen card of that rank is
// subtracted. Example: table 3 and 2 with a discarded 4 makes 9, so _prob[9] is subtracted.
_car = (int) (_car+_carcomp[_scelta1]);
if (_car<11) { 
_ok[_scelta1] = (int) (_ok[_scelta1]-_prob[_car]);};
// Keeps the best score over the hand; an equal score also updates it.
if (_ok[_scelta1]>_okmaxx || _ok[_scelta1]==_okmaxx) { 
_okmaxx = _ok[_scelta1];
 };
return "";
}
/**
 * Shows the rules dialog and waits for it to close.
 */
public void  _info_click() throws Exception{
ResumableSub_INFO_CLICK rsub = new ResumableSub_INFO_CLICK(this);
rsub.resume(ba, null);
}
public static class ResumableSub_INFO_CLICK extends BA.ResumableSub {
public ResumableSub_INFO_CLICK(com.IXTEZA.b4xmainpage parent) {
this.parent = parent;
}
com.IXTEZA.b4xmainpage parent;
String _testo = "";
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_testo = "";
parent._beep();
_testo = _testo+"Vince chi arriva prima a 11 punti."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_testo = _testo+"Non mi dilungherò sulle regole del gioco della scopa le quali sono tutte rispettate."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_testo = _testo+"Quando è il tuo turno clicca sulla carta da giocare (che inizierà a lampeggiare) "+"ed entro pochi secondi clicca sulle carte da voler prendere. Se la presa è corretta "+"queste verranno tolte dal tavolo altrimenti continuerano a lampeggiare per alcuni "+"istanti per poi permettere una nuova giocata."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_testo = _testo+"Se la carta giocata non permetterà alcuna presa verrà visualizzata immediatamete sul tavolo"+" e la mano passerà al computer."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_testo = _testo+"A fine partita potrai vedere se hai migliorato il tuo record."+" Il punteggio è calcolato con la seguente formula: (90/PARTITA)+(PUNTI GIOCATORE - PUNTI COMPUTER) "+" quindi il punteggio anche maggiore di 100 sarà conseguibile solo vincendo la partita alla prima"+" mano senza che il computer faccia un punto."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_testo = _testo+" Dalla versione 1.2.00 si aggiungono 10 punti se si vince lasciando il computer a 0"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_testo = _testo+" Il tuo punteggio migliore (Record) viene salvato."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_testo = _testo+" Fai un confronto con quello dei tuoi amici";
// The dialog is asynchronous; WaitFor resumes this sub with the button result in case 1.
Common.Msgbox2Async(BA.ObjectToCharSequence(_testo),BA.ObjectToCharSequence("IXTEZA - 1."+BA.NumberToString(B4AApplication.getVersionCode())),"GIOCA","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),ba,false);
Common.WaitFor("msgbox_result",ba,this,null);
this.state = 1;
return;

case 1:
this.state = -1;
_res = (Integer) result[0];
break;

default:
break;
            }
        }
    }
}
/**
 * Entry point used to create the page; it runs innerInitialize, which sets up the fields.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Opens _likelink in whatever app handles a VIEW intent.
 */
public String  _likebutton_click() throws Exception{
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW",_likelink);
Common.StartActivity(ba,_in.getObject());
return "";
}
/**
 * Requests both banners; their results arrive in the ad1_ and ad4_ subs.
 */
public String  _load_ad() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("33932164","Request BannerAD1..",0);
_ad1.LoadAd();
anywheresoftware.b4a.keywords.Common.LogImpl("33932167","Request BannerAD4..",0);
_ad4.LoadAd();
return "";
}
/**
 * Shuffles by rejection sampling. Rnd(1, 41) returns 1 to 40, numbers already drawn are skipped,
 * and each new number fills the next deck slot until all 40 are placed. Example: drawing 27 stores
 * "7 BASTONI" with rank 7.
 */
public String  _mescolo_carte() throws Exception{
int[] _estratte = new int[(int) (41)];
for (int _i = 1; _i <= 40; _i++) {
_estratte[_i] = (int) (0);
}
_numcar = (int) (0);
String _seme = "";
while (_numcar<40) {
int _estratta = Common.Rnd((int) (1),(int) (41));
_car = _estratta;
if (_estratte[_estratta]==0) { 
_numcar = (int) (_numcar+1);
_estratte[_estratta] = (int) (1);
// 1-10 DENARI, 11-20 SPADE, 21-30 BASTONI, 31-40 COPPE
if (_estratta>0 && _estratta<11) { 
_seme = "DENARI";};
if (_estratta>10 && _estratta<21) { 
_car = (int) (_estratta-10);
_seme = "SPADE";};
if (_car>20 && _car<31) { 
_car = (int) (_car-20);
_seme = "BASTONI";};
if (_car>30 && _car<41) { 
_car = (int) (_car-30);
_seme = "COPPE";};
_carta_string[_numcar] = BA.NumberToString(_car)+" "+_seme;
_carta_mazzo[_numcar] = _car;
 };
}
// Reset so the next deal starts reading the deck from slot 1.
_numcar = (int) (0);
return "";
}
/**
 * Starts a new match: clears the games played and the match scores, hides the result panel and
 * restarts the game cycle. _inizio is already "true" from the last reset, so the next AZIONE
 * starts a game.
 */
public String  _nuovo_click() throws Exception{
_beep();
_partita = (int) (0);
_punteggioc = (int) (0);
_punteggiog = (int) (0);
_punteggio_comp.setText(BA.ObjectToCharSequence("0"));
_punteggio_gioc.setText(BA.ObjectToCharSequence("0"));
_label6.setText(BA.ObjectToCharSequence("0"));
_label7.setText(BA.ObjectToCharSequence("0"));
_timergame.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
_load_ad();
return "";
}
/**
 * Moves the computer's captured table cards into its pile. _presa_string holds either a single
 * card name or a "+"-led list. Example: "+3 COPPE+4 SPADE" drops the first "+", takes "3 COPPE" up
 * to the next "+", keeps "+4 SPADE", and on the next pass takes "4 SPADE" and leaves "".
 */
public String  _prendi_carta_dal_tavolo() throws Exception{
int _i = 0;
int _ii = 0;
String _tempstring = "";
if (_presa_string[_scelta1].contains("+")) { 
_ii = (int) (0);
while (_presa_string[_scelta1].length()>3) {
_presa_string[_scelta1] = _presa_string[_scelta1].substring((int) (1),_presa_string[_scelta1].length());
if (_presa_string[_scelta1].contains("+")) { 
_ii = (int) (_presa_string[_scelta1].indexOf("+",(int) (1)));
_tempstring = _presa_string[_scelta1].substring((int) (0),_ii);
 }else {
_tempstring = _presa_string[_scelta1];
 };
{
final int step12 = 1;
final int limit12 = (int) (10);
_i = (int) (1) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12);_i = ((int)(0 + _i + step12))) {
// Empty table slots are skipped; a card string in the list matches a slot after trimming.
if ((_cartav_string[_i]).equals("")) { 
if (true) continue;
 }else if(_cartav_string[_i].trim().equals(_tempstring.trim())) { 
_cartav_string[_i] = "";
_cartav[_i] = (int) (0);
_mazcomp = (int) (_mazcomp+1);
_mazcomp_string[_mazcomp] = _tempstring;
 };
 }
};
if (_presa_string[_scelta1].contains("+")) { 
_presa_string[_scelta1] = _presa_string[_scelta1].substring(_ii,_presa_string[_scelta1].length());
 }else {
_presa_string[_scelta1] = "";
 };
 }
 }else {
// A single capture has no "+", so the whole string names the one table card.
_tempstring = _presa_string[_scelta1];
{
final int step24 = 1;
final int limit24 = (int) (10);
_i = (int) (1) ;
for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24);_i = ((int)(0 + _i + step24))) {
if ((_cartav_string[_i]).equals("")) { 
if (true) continue;
 }else if(_cartav_string[_i].trim().equals(_tempstring.trim())) { 
_cartav_string[_i] = "";
_cartav[_i] = (int) (0);
_mazcomp = (int) (_mazcomp+1);
_mazcomp_string[_mazcomp] = _tempstring;
 };
 }
};
 };
return "";
}
/**
 * Applies the move chosen by _azione_computer. An empty _presa_string lays the chosen card in the
 * first free table slot; otherwise the card goes to the computer's pile with the captured table
 * cards. Then the per-turn scoring fields are cleared.
 */
public String  _presa_carte_computer() throws Exception{
int _k = 0;
int _i = 0;
if ((_presa_string[_scelta1]).equals("")) { 
{
final int step4 = 1;
final int limit4 = (int) (10);
_i = (int) (1) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4);_i = ((int)(0 + _i + step4))) {
if ((_cartav_string[_i]).equals("")) { 
_cartav_string[_i] = _carcompgio_string;
// The table value is parsed from the first two characters of the card string, e.g. "7 " gives 7.
_cartav[_i] = (int) (Double.parseDouble(_carcompgio_string.substring((int) (0),(int) (2))));
_i = (int) (10);
 };
 }
};
{
final int step14 = 1;
final int limit14 = (int) (3);
_k = (int) (1) ;
for (;(step14 > 0 && _k <= limit14) || (step14 < 0 && _k >= limit14);_k = ((int)(0 + _k + step14))) {
if (_carcomp_string[_k].equals(_carcompgio_string)) { 
_carcomp_string[_k] = "";
_carcomp[_k] = (int) (0);
 };
 }
};
 }else {
{
final int step24 = 1;
final int limit24 = (int) (3);
_k = (int) (1) ;
for (;(step24 > 0 && _k <= limit24) || (step24 < 0 && _k >= limit24);_k = ((int)(0 + _k + step24))) {
if (_carcomp_string[_k].equals(_carcompgio_string)) { 
_mazcomp = (int) (_mazcomp+1);
_mazcomp_string[_mazcomp] = _carcomp_string[_k];
_carcomp[_k] = (int) (0);
_carcomp_string[_k] = "";
 };
 }
};
_ultimo_presa = _computer;
_prendi_carta_dal_tavolo();
 };
// Resets the scoring fields so the next call to _azione_computer starts from the base of 200.
_okmaxx = (int) (0);
_carcompgio_string = "";
{
final int step46 = 1;
final int limit46 = (int) (10);
_i = (int) (1) ;
for (;(step46 > 0 && _i <= limit46) || (step46 < 0 && _i >= limit46);_i = ((int)(0 + _i + step46))) {
_comb[_i] = BA.NumberToString(0);
_comb_string[_i] = "";
if (_i<4) { 
_presa_string[_i] = "";
_ok[_i] = (int) (200);
_presamax_string[_i] = "";
_okmax[_i] = (int) (0);
 };
 }
};
return "";
}
/**
 * Shows the opening dialog. After it closes, sets _inf for APP_INIT and starts the GAME timer one
 * second later.
 */
public void  _presentazione() throws Exception{
ResumableSub_PRESENTAZIONE rsub = new ResumableSub_PRESENTAZIONE(this);
rsub.resume(ba, null);
}
public static class ResumableSub_PRESENTAZIONE extends BA.ResumableSub {
public ResumableSub_PRESENTAZIONE(com.IXTEZA.b4xmainpage parent) {
this.parent = parent;
}
com.IXTEZA.b4xmainpage parent;
String _testo = "";
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_testo = "";
parent._beep();
_testo = "SCOPA 84 perchè la prima versione di questo programma fu realizzata dal sottoscritto nel 1984."+BA.ObjectToString(Common.Chr((int) (10)));
_testo = _testo+"Si trattava all'epoca di uno dei primi giochi che simulavano il ragionamento umano ";
_testo = _testo+"applicato ad un gioco abbastanza noto e semplice.";
_testo = _testo+"Nel 1984 fu un lavoro complesso: i personal computer erano agli albori, ";
_testo = _testo+"Windows era ancora in sviluppo ed il programma fu quindi scritto per il sistema ";
_testo = _testo+"operativo DOS: un acronimo forse sconosciuto ad alcuni di voi."+BA.ObjectToString(Common.Chr((int) (10)));
_testo = _testo+"I pochi PC disponibili per ambiente domestico erano privi di grafica e schermo a colori ";
_testo = _testo+"e le carte quindi furono disegnate con semplici trattini verticali e orizzontali !"+BA.ObjectToString(Common.Chr((int) (10)));
_testo = _testo+"Beh, devo farmi i complimenti anche per il fatto che il programma ";
_testo = _testo+"pur senza l'esistenza di Internet si diffuse su centinaia di computer a livello nazionale."+BA.ObjectToString(Common.Chr((int) (10)));
_testo = _testo+"Se oggi ho deciso di (ri)pubblicare questo gioco sotto forma di APP è solo per evitare ";
_testo = _testo+"che lo sforzo fatto a suo tempo andasse perduto.";
Common.Msgbox2Async(BA.ObjectToCharSequence(_testo),BA.ObjectToCharSequence("IXTEZA - 1."+BA.NumberToString(B4AApplication.getVersionCode())),"GIOCA","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),ba,false);
Common.WaitFor("msgbox_result",ba,this,null);
this.state = 1;
return;

case 1:
this.state = -1;
_res = (Integer) result[0];
parent._inf = true;
Common.Sleep(ba,this,(int) (1000));
this.state = 2;
return;

case 2:
this.state = -1;
parent._timergame.setEnabled(true);
break;

default:
break;
            }
        }
    }
}
/**
 * Clears piles, statistics and sweep counts between games, and sets _inizio to "true" so the next
 * AZIONE shuffles and deals.
 */
public String  _reset_nuova_partita() throws Exception{
int _i = 0;
_ncartot = (int) (0);
_numcar = (int) (0);
_mazcomp = (int) (0);
_mazgioc = (int) (0);
{
final int step5 = 1;
final int limit5 = (int) (10);
_i = (int) (1) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5);_i = ((int)(0 + _i + step5))) {
_prob[_i] = (int) (0);
_ncar[_i] = (int) (0);
 }
};
_inizio = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
_scopacomp = (int) (0);
_scopagioc = (int) (0);
return "";
}
/**
 * Scales every view in the three panels by the screen-to-activity ratio, except views tagged
 * "drm", then sizes the panels and adds the banner ad1 along the bottom of panel1.
 */
public String  _resize() throws Exception{
ConcreteViewWrapper _v = null;
anywheresoftware.b4a.BA.IterableList group1 = null;
int index1 = 0;
int groupLen1 = 0;
ConcreteViewWrapper _r = null;
anywheresoftware.b4a.BA.IterableList group7 = null;
int index7 = 0;
int groupLen7 = 0;
ConcreteViewWrapper _r2 = null;
anywheresoftware.b4a.BA.IterableList group13 = null;
int index13 = 0;
int groupLen13 = 0;
_screenw = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Width;
_screenh = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Height;
_pixx = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba);
_pixy = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba);
// Example: screen 1080 wide with an activity of 1080 gives 1.0; screen 2340 high with an activity
// of 2200 gives about 1.064.
_ratiox = (float) (_screenw/(double)_pixx);
_ratioy = (float) (_screenh/(double)_pixy);
_v = new ConcreteViewWrapper();
group1 = _panel1.GetAllViewsRecursive();
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) group1.Get(index1));
index1++;
// views tagged "drm" keep their size
if (anywheresoftware.b4a.keywords.Common.Not(_v.getTag().equals((Object)("drm")))) { 
_v.setWidth((int) (_v.getWidth()*_ratiox));
_v.setHeight((int) (_v.getHeight()*_ratioy));
_v.setLeft((int) (_v.getLeft()*_ratiox));
_v.setTop((int) (_v.getTop()*_ratioy));
 };
 }
;
_r = new ConcreteViewWrapper();
group7 = _panel2.GetAllViewsRecursive();
index7 = 0;
groupLen7 = group7.getSize();
while (index7 < groupLen7) {
_r = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) group7.Get(index7));
index7++;
if (anywheresoftware.b4a.keywords.Common.Not(_r.getTag().equals((Object)("drm")))) { 
_r.setWidth((int) (_r.getWidth()*_ratiox));
_r.setHeight((int) (_r.getHeight()*_ratioy));
_r.setLeft((int) (_r.getLeft()*_ratiox));
_r.setTop((int) (_r.getTop()*_ratioy));
 };
 }
;
_r2 = new ConcreteViewWrapper();
group13 = _panel3.GetAllViewsRecursive();
index13 = 0;
groupLen13 = group13.getSize();
while (index13 < groupLen13) {
_r2 = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) group13.Get(index13));
index13++;
if (anywheresoftware.b4a.keywords.Common.Not(_r2.getTag().equals((Object)("drm")))) { 
_r2.setWidth((int) (_r2.getWidth()*_ratiox));
_r2.setHeight((int) (_r2.getHeight()*_ratioy));
_r2.setLeft((int) (_r2.getLeft()*_ratiox));
_r2.setTop((int) (_r2.getTop()*_ratioy));
 };
 }
;
// Panels 1 and 2 fill the scaled area and panel3 takes 90% of it.
_panel1.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)*_ratiox));
_panel1.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)*_ratioy));
_panel2.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)*_ratiox));
_panel2.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)*_ratioy));
_panel3.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)*_ratiox));
_panel3.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),ba)*_ratioy));
// Banner ad1 sits at 90% of the height and takes the bottom 10%, across the full width.
_panel1.AddView((android.view.View)(_ad1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),ba)*_ratioy),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)*_ratiox),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba)*_ratioy));
_ad1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ad1.BringToFront();
return "";
}
/**
 * Rnd(1, 61) returns 1 to 60, so values above 30 give even odds. When the user deals, the computer
 * plays first, and the other way round.
 */
public String  _scelta_giocatore_iniziale() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (61))>30) { 
_mazziere = _giocatore;
_turno = _computer;
 }else {
_mazziere = _computer;
_turno = _giocatore;
 };
return "";
}
/**
 * Classifies the user's selected card. _presa_unica is set when a table card has the same value.
 * _presa_composta is set when no such card exists but some set of table cards adds up to it.
 * Example: table 2, 5, 3 with a 5 gives a single capture; with an 8 (5 + 3) a combination; with a
 * 9 neither, so the card is discarded.
 */
public String  _scelta_tipo_presa() throws Exception{
int[] _valori = new int[(int) (41)];
int[] _selezione = new int[(int) (41)];
_presa_unica = false;
for (int _i = 1; _i <= 10; _i++) {
if (_cargioc[_carg]==_cartav[_i]) { 
_presa_unica = true;
 };
}
_presa_composta = false;
int _n = 0;
for (int _i = 1; _i <= 10; _i++) {
int _valore = _cartav[_i];
if (_valore>0) { 
_n = (int) (_n+1);
_valori[_n] = _valore;
 };
}
// Masks run from 2^n - 1 down to 0, and the first subset with the right sum ends the search. With
// an empty table n is 0, and only mask 0 (sum 0) is tested.
int _combinazioni = (int) Common.Power(2.0,_n);
int _c = 1;
while (_c<=_combinazioni) {
// the bits of the mask select which table cards belong to the combination
int _maschera = _combinazioni-_c;
for (int _i = 1; _i <= 10; _i++) {
_selezione[_i] = 0;
}
int _bit = 1;
for (int _i = 1; _i <= _n; _i++) {
// Only cards whose mask bit is set get their value, so unselected cards add 0 to the sum.
if (Bit.And(_maschera,_bit)>0) { 
_selezione[_i] = _valori[_i];
 };
_bit *= 2;
}
int _somma = 0;
for (int _i = 1; _i <= 10; _i++) {
_somma += _selezione[_i];
}
if (_somma!=_cargioc[_carg]) { 
_c++;
continue;
 };
// A matching single card also forms a one-card subset, so the combination flag is set only when no
// single card matches.
if (!_presa_unica) { 
_presa_composta = true;
 };
break;
}
return "";
}
/**
 * Sets the shared field _carta to the bitmap index of a card string: the rank, plus 10 for COPPE,
 * 20 for BASTONI and 30 for SPADE. Example: "7 BASTONI" gives 27 and "7 DENARI" gives 7. Callers
 * read _carta straight after the call.
 */
public String  _seleziona_carta_grafica(String _carta_gioc) throws Exception{
String _tempss = "";
_tempss = _carta_gioc.substring((int) (0),(int) (2)).trim();
if (anywheresoftware.b4a.keywords.Common.IsNumber(_tempss)) { 
_carta = (int) (Double.parseDouble(_tempss));};
if (_carta_gioc.contains("COPPE")) { 
_tempss = BA.NumberToString(Double.parseDouble(_tempss)+10);}
;
if (_carta_gioc.contains("BASTONI")) { 
_tempss = BA.NumberToString(Double.parseDouble(_tempss)+20);}
;
if (_carta_gioc.contains("SPADE")) { 
_tempss = BA.NumberToString(Double.parseDouble(_tempss)+30);}
;
_carta = (int) (Double.parseDouble(_tempss));
return "";
}
/**
 * Searches the combinations of table cards below the value of the computer card in _scelta1. It
 * lists the candidates, tries each subset by bit mask, and scores each subset that sums to the
 * card, keeping the best in _okmax and _presamax_string. With no candidate, the power stays 0 and
 * nothing is tried.
 */
public String  _studio_possibilita_presa() throws Exception{
double[] _x = new double[(int) (41)];
if (_carcomp[_scelta1]>0) { 
double _potenza = 0.0;
double _ncomb = 0.0;
for (int _ii = 1; _ii <= 10; _ii++) {
int _valore = _cartav[_ii];
if (_valore>0 && _valore<_carcomp[_scelta1]) { 
_ncomb += 1.0;
int _indice = (int) _ncomb;
_comb[_indice] = BA.NumberToString(_valore);
_comb_string[_indice] = _cartav_string[_ii];
_potenza = Common.Power(2.0,_ncomb);
 };
}
int _totale = (int) _potenza;
for (int _n = 1; _n <= _totale; _n++) {
_presa_string[_scelta1] = "";
for (int _iii = 1; _iii <= 10; _iii++) {
_x[_iii] = 0.0;
}
// the bits of the mask select which candidate cards are combined
int _maschera = (int) (_potenza-_n);
int _punti = 0;
int _bit = 1;
for (int _ii = 1; _ii <= 10; _ii++) {
if (Bit.And(_maschera,_bit)>0) { 
_x[_ii] = Double.parseDouble(_comb[_ii]);
_presa_string[_scelta1] = _presa_string[_scelta1]+"+"+_comb_string[_ii];
// Each card taken adds 4, so larger captures rank higher.
_punti += 4;
 };
// Once the last candidate is tested, _ii jumps to 10 to end the bit loop.
if (_ii==_ncomb) { 
_ii = 10;
 }else {
_bit *= 2;
 };
}
double _somma = 0.0;
for (int _iii = 1; _iii <= 10; _iii++) {
_somma += _x[_iii];
}
if (_somma==_carcomp[_scelta1]) { 
// A matching subset scores 200 plus 4 per card, then the hand-card bonuses, the remainder risk and
// the bonuses for the cards taken.
_punti += 200;
_ok[_scelta1] = _punti;
_presa[_scelta1] = true;
_presamax_string[_scelta1] = _presa_string[_scelta1];
if (_carcomp[_scelta1]==7) { 
_ok[_scelta1] = (int) (_punti+_valore7);};
if (_carcomp[_scelta1]==6) { 
_ok[_scelta1] = (int) (_ok[_scelta1]+_valore6);};
if (_carcomp[_scelta1]==1) { 
_ok[_scelta1] = (int) (_ok[_scelta1]+_valore1);};
if (_carcomp_string[_scelta1].contains("DENARI")) { 
_ok[_scelta1] = (int) (_ok[_scelta1]+_valoredenari);};
_calcolo_probabilita();
int _resto = _cartavtot-_carcomp[_scelta1];
// A remainder of 1 to 10 costs the chance of an unseen card of that rank; a cleared table (0) or a
// remainder above 10 adds 4 instead.
if (_resto<11 && _resto>0) { 
_ok[_scelta1] = (int) (_ok[_scelta1]-_prob[_resto]);
 }else {
_ok[_scelta1] = (int) (_ok[_scelta1]+4);
 };
for (int _iii = 1; _iii <= _ncomb; _iii++) {
double _carta_comb = _x[_iii];
if (_carta_comb==7.0) { 
_ok[_scelta1] = (int) (_ok[_scelta1]+_valore7);};
if (_carta_comb==6.0) { 
_ok[_scelta1] = (int) (_ok[_scelta1]+_valore6);};
if (_carta_comb==1.0) { 
_ok[_scelta1] = (int) (_ok[_scelta1]+_valore1);};
if (_carta_comb>0.0 && _comb_string[_iii].contains("DENARI")) { 
_ok[_scelta1] = (int) (_ok[_scelta1]+_valoredenari);};
}
if (_ok[_scelta1]>(_okmax[_scelta1]-1) || _ok[_scelta1]==(_okmax[_scelta1]-1)) { 
_okmax[_scelta1] = (int) (_ok[_scelta1]);
_presamax_string[_scelta1] = _presa_string[_scelta1];
 };
 }else {
_okmax[_scelta1] = _ok[_scelta1];
 };
}
 };
return "";
}
/**
 * Runs every 300 ms while TIC is on: flips the blink phase and shows or hides each selected card
 * with it.
 */
public String  _tic_tick() throws Exception{
if (_vis==anywheresoftware.b4a.keywords.Common.True) { 
_vis = anywheresoftware.b4a.keywords.Common.False;
 }else {
_vis = anywheresoftware.b4a.keywords.Common.True;
 };
if (_selectcg1==anywheresoftware.b4a.keywords.Common.True) { 
if (_vis==anywheresoftware.b4a.keywords.Common.True) { 
_cg1.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
_cg1.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
if (_selectcg2==anywheresoftware.b4a.keywords.Common.True) { 
if (_vis==anywheresoftware.b4a.keywords.Common.True) { 
_cg2.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
_cg2.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
if (_selectcg3==anywheresoftware.b4a.keywords.Common.True) { 
if (_vis==anywheresoftware.b4a.keywords.Common.True) { 
_cg3.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
_cg3.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
if (_selectct1==anywheresoftware.b4a.keywords.Common.True) { 
if (_vis==anywheresoftware.b4a.keywords.Common.True) { 
_ct1.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
_ct1.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
if (_selectct2==anywheresoftware.b4a.keywords.Common.True) { 
if (_vis==anywheresoftware.b4a.keywords.Common.True) { 
_ct2.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
_ct2.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
if (_selectct3==anywheresoftware.b4a.keywords.Common.True) { 
if (_vis==anywheresoftware.b4a.keywords.Common.True) { 
_ct3.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
_ct3.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
if (_selectct4==anywheresoftware.b4a.keywords.Common.True) { 
if (_vis==anywheresoftware.b4a.keywords.Common.True) { 
_ct4.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
_ct4.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
if (_selectct5==anywheresoftware.b4a.keywords.Common.True) { 
if (_vis==anywheresoftware.b4a.keywords.Common.True) { 
_ct5.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
_ct5.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
if (_selectct6==anywheresoftware.b4a.keywords.Common.True) { 
if (_vis==anywheresoftware.b4a.keywords.Common.True) { 
_ct6.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
_ct6.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
if (_selectct7==anywheresoftware.b4a.keywords.Common.True) { 
if (_vis==anywheresoftware.b4a.keywords.Common.True) { 
_ct7.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
_ct7.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
if (_selectct8==anywheresoftware.b4a.keywords.Common.True) { 
if (_vis==anywheresoftware.b4a.keywords.Common.True) { 
_ct8.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
_ct8.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
if (_selectct9==anywheresoftware.b4a.keywords.Common.True) { 
if (_vis==anywheresoftware.b4a.keywords.Common.True) { 
_ct9.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
_ct9.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
if (_selectct10==anywheresoftware.b4a.keywords.Common.True) { 
if (_vis==anywheresoftware.b4a.keywords.Common.True) { 
_ct10.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
_ct10.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
// A pending stop request is honored only on the visible phase, so cards end up shown when AZIONE's
// wait is released.
if (_vis==anywheresoftware.b4a.keywords.Common.True && _tickoff==anywheresoftware.b4a.keywords.Common.True) { 
_timertic.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tickoff = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Ends the user's current move after 3 s without a tap, or after a rejected selection. It stops
 * the timeout and game timers, clears all selections, and re-shows each held and table card that
 * blinking may have hidden. Setting _timeout makes AZIONE skip the move and _game_tick give the
 * user another turn.
 */
public String  _tmout_tick() throws Exception{
int _i = 0;
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timergame.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if ((_label1.getText()).equals("E' IL TUO TURNO")) { 
_label1.setText(BA.ObjectToCharSequence("GIOCATA NON VALIDA"));
 }else {
_label1.setText(BA.ObjectToCharSequence("."));
 };
_somma_composta = (int) (0);
_selectcg1 = anywheresoftware.b4a.keywords.Common.False;
_selectcg2 = anywheresoftware.b4a.keywords.Common.False;
_selectcg3 = anywheresoftware.b4a.keywords.Common.False;
_selectct1 = anywheresoftware.b4a.keywords.Common.False;
_selectct2 = anywheresoftware.b4a.keywords.Common.False;
_selectct3 = anywheresoftware.b4a.keywords.Common.False;
_selectct4 = anywheresoftware.b4a.keywords.Common.False;
_selectct5 = anywheresoftware.b4a.keywords.Common.False;
_selectct6 = anywheresoftware.b4a.keywords.Common.False;
_selectct7 = anywheresoftware.b4a.keywords.Common.False;
_selectct8 = anywheresoftware.b4a.keywords.Common.False;
_selectct9 = anywheresoftware.b4a.keywords.Common.False;
_selectct10 = anywheresoftware.b4a.keywords.Common.False;
_carg = (int) (0);
{
final int step30 = 1;
final int limit30 = (int) (10);
_i = (int) (1) ;
for (;(step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30);_i = ((int)(0 + _i + step30))) {
_carta_presa[_i] = (int) (0);
 }
};
if ((_cargioc_string[(int) (1)]).equals("") == false) { 
_cg1.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if ((_cargioc_string[(int) (2)]).equals("") == false) { 
_cg2.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if ((_cargioc_string[(int) (3)]).equals("") == false) { 
_cg3.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if ((_cartav_string[(int) (1)]).equals("") == false) { 
_ct1.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if ((_cartav_string[(int) (2)]).equals("") == false) { 
_ct2.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if ((_cartav_string[(int) (3)]).equals("") == false) { 
_ct3.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if ((_cartav_string[(int) (4)]).equals("") == false) { 
_ct4.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if ((_cartav_string[(int) (5)]).equals("") == false) { 
_ct5.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if ((_cartav_string[(int) (6)]).equals("") == false) { 
_ct6.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if ((_cartav_string[(int) (7)]).equals("") == false) { 
_ct7.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if ((_cartav_string[(int) (8)]).equals("") == false) { 
_ct8.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if ((_cartav_string[(int) (9)]).equals("") == false) { 
_ct9.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if ((_cartav_string[(int) (10)]).equals("") == false) { 
_ct10.setVisible(anywheresoftware.b4a.keywords.Common.True);};
_presa_string[_scelta1] = "";
_timeout = anywheresoftware.b4a.keywords.Common.True;
_presa_composta = anywheresoftware.b4a.keywords.Common.False;
_presa_unica = anywheresoftware.b4a.keywords.Common.False;
_beep();
return "";
}
/**
 * Shows the face of the computer's chosen card in its hand slot, then announces and counts a sweep
 * if _scopa_trovata was set.
 */
public String  _visualizza_carta_giocata_computer() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (3);
_i = (int) (1) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2))) {
if (_carcomp_string[_i].equals(_carcompgio_string) && (_carcomp_string[_i]).equals("") == false) { 
_seleziona_carta_grafica(_carcompgio_string);
if (_i==1) { 
_cc1.setBitmap((android.graphics.Bitmap)(_cartagrafica[_carta].getObject()));
_cc1.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if (_i==2) { 
_cc2.setBitmap((android.graphics.Bitmap)(_cartagrafica[_carta].getObject()));
_cc2.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if (_i==3) { 
_cc3.setBitmap((android.graphics.Bitmap)(_cartagrafica[_carta].getObject()));
_cc3.setVisible(anywheresoftware.b4a.keywords.Common.True);};
 };
 }
};
// _scopa_trovata is cleared here, after the sweep has been counted.
if (_scopa_trovata==1) { 
_scopa_trovata = (int) (0);
_scopacomp = (int) (_scopacomp+1);
_beep();
// switchObjectToInt maps counts 1 to 3 to cases 0 to 2; four or more sweeps show the default
// message.
switch (BA.switchObjectToInt(_scopacomp,(int) (1),(int) (2),(int) (3))) {
case 0: {
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("...e andiamo..."),BA.ObjectToCharSequence("SCOPA !"),"","","",_scopaicon,ba,anywheresoftware.b4a.keywords.Common.True);
break; }
case 1: {
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("...daje!"),BA.ObjectToCharSequence("SCOPA !"),"","","",_scopaicon,ba,anywheresoftware.b4a.keywords.Common.True);
break; }
case 2: {
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("...ma quanto sono bravo!"),BA.ObjectToCharSequence("SCOPA !"),"","","",_scopaicon,ba,anywheresoftware.b4a.keywords.Common.True);
break; }
default: {
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("...amico mio..cambia gioco!"),BA.ObjectToCharSequence("SCOPA !"),"","","",_scopaicon,ba,anywheresoftware.b4a.keywords.Common.True);
break; }
}
;
 };
return "";
}
/**
 * Dispatches runtime calls by name: B4XPAGE_CREATED goes to _b4xpage_created, and other names
 * return SubNotFound.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) _args[0]);
}
return BA.SubDelegator.SubNotFound;
}
public void  _msgbox_result(int _result) throws Exception{
}
}
