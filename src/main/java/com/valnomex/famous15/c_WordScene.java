/*
 * Runs one level of a syllable word puzzle: the constructor lays out a header, two interchangeable
 * word areas (word blocks or a quote), a syllable tile area, star emitters and dialogs. p_initWith
 * loads the level's words and pools the syllables of every unsolved word for the tile area. It
 * then calls p_startNextBlock, which moves words from the front of a queue into the active word
 * area until that area refuses one. Each solved word passes through p_onWordSolved for coins,
 * saving and unlocking the next level. p_receiveInput routes touches and the back key by priority,
 * and p_onButtonPressed handles hint, rating, ad and purchase dialog choices.
 */
package com.valnomex.famous15;

/**
 * The scene is its own dialog callback and purchase listener, so every popup it creates reports
 * button presses back to p_onButtonPressed, and store results arrive in p_onPurchaseComplete.
 */
class c_WordScene extends c_Scene implements c_IDialogCallback, c_IPurchaseListener{
    /**
     * Layering: this shade (6) sits under the finish label and Next button, which are added later
     * at 6. The star emitters are at 7, the dialog shade at 8, and dialogs and popups at 9.
     */
    c_Shade m_picShade=null;
    c_Shade m_dlgShade=null;
    c_HeaderArea m_headerArea=null;
    c_WordBlockArea m_wordBlockArea=null;
    c_TileArea m_tileArea=null;
    c_QuoteArea m_quoteArea=null;
    /**
     * p_onWordSolved fires indices 0 to 2 and p_finishLevel fires 1 to 5, so any index passed to
     * p_fireEmitter must stay below 6.
     */
    c_Emitter[] m_starEmitters=new c_Emitter[6];
    c_PictureHelpDialog m_helpDialog=null;
    c_PurchaseDialog m_purchaseDialog=null;
    int m_level=0;
    boolean m_isRevisiting=false;
    /**
     * Queue of words not yet handed to a word area; p_startNextBlock takes from the front and
     * removes a word only once an area accepts it.
     */
    c_ArrayList9 m_words=new c_ArrayList9().m_ArrayList_new();
    /**
     * Loaded from saved data only when not revisiting; on a revisit it keeps whatever value the
     * scene already held. The unlock check compares it with the level's word count.
     */
    int m_solvedCount=0;
    /**
     * Syllables of every word slot still at status 0. Both word areas share this list as the tile
     * pool.
     */
    c_StringArrayList m_wordSyllables=null;
    /**
     * Always one of m_wordBlockArea or m_quoteArea, switched only through p_setWordArea.
     */
    c_IWordArea m_wordArea=null;
    c_TextPopup m_helpPopup=null;
    c_Label m_msgLabel=null;
    c_RoundedButton m_nextButton=null;
    c_Label m_communityLevelInfo=null;
    c_TextPopup m_msgPopup=null;
    c_RateUsDialog m_rateUsDialog=null;
    c_AdDialog m_adDialog=null;
    /**
     * Builds the full layout once; level content is supplied later by p_initWith.
     */
    public final c_WordScene m_WordScene_new(){
        super.m_Scene_new();
        c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
        t_bg.p_setColor2(c_ImageManager.m_COLOR_MD_BG2);
        if(c_ImageManager.m_isNightMode){
            t_bg.p_setColor2(c_ImageManager.m_COLOR_N_BG);
        }
        // The background covers the whole scene, not just the safe area, and is anchored at its
        // top-left corner.
        t_bg.p_setSize(p_width(),p_height(),true,true);
        t_bg.p_setAnchorPoint(0.0f,0.0f);
        p_addChild(t_bg);
        (this.m_picShade=new c_Shade().m_Shade_new(true)).p_setSize(p_width(),p_height(),true,true);
        this.m_picShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
        p_addChild2(this.m_picShade,6);
        this.m_picShade.p_visible2(false);
        (this.m_dlgShade=new c_Shade().m_Shade_new(true)).p_setSize(p_width(),p_height(),true,true);
        this.m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
        p_addChild2(this.m_dlgShade,8);
        this.m_dlgShade.p_visible2(false);
        (this.m_headerArea=new c_HeaderArea().m_HeaderArea_new(p_width(),p_safeHeight()*0.065f)).p_setAnchorPoint(0.0f,1.0f);
        // Anchored at its bottom edge and placed one header height below the safe top, so the
        // header fills the top 6.5% of the safe area.
        this.m_headerArea.p_setPosition(0.0f,p_safeTopY()+this.m_headerArea.p_height());
        p_addChild2(this.m_headerArea,5);
        (this.m_wordBlockArea=new c_WordBlockArea().m_WordBlockArea_new(p_width(),p_safeHeight()*0.5f)).p_setAnchorPoint(0.0f,0.0f);
        // The block area begins at the header's bottom and takes half the safe height; the quote
        // area is given the same position and size, and only one of the two is visible.
        this.m_wordBlockArea.p_setPosition(0.0f,this.m_headerArea.p_bottom());
        p_addChild(this.m_wordBlockArea);
        (this.m_tileArea=new c_TileArea().m_TileArea_new(p_width(),p_safeHeight()-this.m_headerArea.p_height()-this.m_wordBlockArea.p_height())).p_setAnchorPoint(0.0f,1.0f);
        // The tile area gets the rest of the safe height (1 − 0.065 − 0.5 = 43.5%) and is anchored
        // to the safe bottom.
        this.m_tileArea.p_setPosition(0.0f,p_safeBottomY());
        p_addChild(this.m_tileArea);
        (this.m_quoteArea=new c_QuoteArea().m_QuoteArea_new(p_width(),p_safeHeight()*0.5f)).p_setAnchorPoint(0.0f,0.0f);
        this.m_quoteArea.p_setPosition(0.0f,this.m_headerArea.p_bottom());
        p_addChild(this.m_quoteArea);
        for(int t_i=0;t_i<bb_std_lang.length(this.m_starEmitters);t_i=t_i+1){
            this.m_starEmitters[t_i]=new c_Emitter().m_Emitter_new(c_ImageManager.m_getCached("star.png",1),null,null);
            this.m_starEmitters[t_i].p_setParticleSize(p_height()*0.03f,0.25f);
            this.m_starEmitters[t_i].p_setFadeRate(-0.5f,0.1f);
            // The high emission rate with a cap of 20 particles makes each firing an almost
            // instant burst of 20 stars rather than a stream.
            this.m_starEmitters[t_i].p_setEmissionRate(2000.0f,0.0f);
            this.m_starEmitters[t_i].m_maxEmittedParticles=20;
            this.m_starEmitters[t_i].m_emissionAngleVar=180.0f;
            this.m_starEmitters[t_i].p_setParticleSpeed(p_height()*0.3f,p_height()*0.01f);
            this.m_starEmitters[t_i].p_setFriction(0.9f);
            this.m_starEmitters[t_i].p_setParticleAngularVelocity(0.0f,90.0f);
            this.m_starEmitters[t_i].p_setParticleGrowthRate2(-p_height()*0.02f);
            this.m_starEmitters[t_i].p_setParticleLifespan(2.0f,0.0f);
            this.m_starEmitters[t_i].m_particleAngleVar=180.0f;
            p_addChild2(this.m_starEmitters[t_i],7);
            this.m_starEmitters[t_i].p_cacheParticles(15);
        }
        // Both dialogs are centred in the safe area and start hidden; each is shown only on
        // demand.
        this.m_helpDialog=new c_PictureHelpDialog().m_PictureHelpDialog_new(p_safeHeight()*0.45f,p_safeHeight()*0.5f,c_TextManager.m_help[c_Data.m_language],this);
        this.m_helpDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
        this.m_helpDialog.p_visible2(false);
        p_addChild2(this.m_helpDialog,9);
        this.m_purchaseDialog=new c_PurchaseDialog().m_PurchaseDialog_new(p_safeHeight()*0.45f,p_safeHeight()*0.5f,c_TextManager.m_getCoins[c_Data.m_language],this);
        this.m_purchaseDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
        this.m_purchaseDialog.p_visible2(false);
        p_addChild2(this.m_purchaseDialog,9);
        return this;
    }
    public final void p_setWordArea(boolean t_isQuote){
        // Only one area is visible at a time. Both branches give the tile area the same syllable
        // pool and differ only in whether it waits after a collapse.
        this.m_wordBlockArea.p_visible2(!t_isQuote);
        this.m_quoteArea.p_visible2(t_isQuote);
        if(t_isQuote){
            this.m_wordArea=this.m_quoteArea;
            this.m_tileArea.m_pool=this.m_wordSyllables;
            this.m_tileArea.m_hasDelayAfterCollapse=false;
        }else{
            this.m_wordArea=this.m_wordBlockArea;
            this.m_tileArea.m_pool=this.m_wordSyllables;
            this.m_tileArea.m_hasDelayAfterCollapse=true;
        }
        // Refilling after the pool assignment rebuilds the tiles from the current syllable list.
        this.m_tileArea.p_refill();
    }
    public final void p_fireEmitter(int t_index,float t_x,float t_y){
        this.m_starEmitters[t_index].p_setPosition(t_x,t_y);
        // Resetting the emitted count lets an emitter that already reached its 20-particle cap
        // burst again.
        this.m_starEmitters[t_index].m_emittedParticleCount=0;
        this.m_starEmitters[t_index].m_emitting=true;
    }
    /**
     * Ends the level: it hides and locks the tiles, dims the scene, sets off five star bursts, and
     * shows a compliment and a Next button.
     */
    public final void p_finishLevel(){
        this.m_tileArea.p_visible2(false);
        this.m_wordArea.p_showHelpButton(false);
        this.m_tileArea.p_setLocked(true);
        this.m_picShade.p_show(true);
        // Starts at 1, so emitter 0 is skipped here; the remaining five burst at random points
        // across the whole scene.
        for(int t_i=1;t_i<bb_std_lang.length(this.m_starEmitters);t_i=t_i+1){
            p_fireEmitter(t_i,bb_random.g_Rnd3(p_width()),bb_random.g_Rnd3(p_height()));
        }
        bb_director.g_soundManager.p_playSound(1,-1);
        boolean t_allLevelsAreSolved=c_Data.m_allLevelsAreSolved();
        // The random value below 4 is truncated to pick one of the first four compliments for the
        // current language.
        String t_compliment=c_TextManager.m_bravoText[c_Data.m_language][(int)bb_random.g_Rnd3(4.0f)];
        // The label and button are created on the first finish and then reused, so a later finish
        // only re-shows them and updates their text.
        if(this.m_msgLabel==null){
            p_addChild2(this.m_msgLabel=new c_Label().m_Label_new(t_compliment,bb_.g_boldFont,1.0f,2,false,false,0.0f,0.0f),6);
        }else{
            this.m_msgLabel.p_visible2(true);
            this.m_msgLabel.p_setText(t_compliment);
        }
        // Scales by the smaller of the fit-to-height and fit-to-width factors. For example, a
        // 40×300 label in a 600-wide scene with a safe height of 1000 gives min(80/40, 480/300) =
        // 1.6.
        this.m_msgLabel.p_resizeBy2(bb_math.g_Min2(p_safeHeight()*0.08f/this.m_msgLabel.p_height(),p_width()*0.8f/this.m_msgLabel.p_width()),true,true);
        if(this.m_nextButton==null){
            float t_h=p_safeHeight()*0.08f;
            // The button is five heights wide but at most half the scene width; with h = 80 and
            // width 600, the result is min(400, 300) = 300.
            float t_w=bb_math.g_Min2(t_h*5.0f,p_width()*0.5f);
            p_addChild2(this.m_nextButton=new c_RoundedButton().m_RoundedButton_new(t_w,t_h,c_TextManager.m_nxt[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_N_GREEN,c_ImageManager.m_COLOR_BLACK,0.2f,false,0.8f),6);
        }else{
            this.m_nextButton.p_visible2(true);
        }
        if(t_allLevelsAreSolved){
            // The instruction template is formatted with a single empty-string argument.
            String t_msg=bb_utilities.g_formatString(c_TextManager.m_communityLevelInstructions[c_Data.m_language],new String[]{""});
            if(this.m_communityLevelInfo==null){
                (this.m_communityLevelInfo=new c_Label().m_Label_new(t_msg,bb_.g_mediumFont,p_safeHeight()*0.035f/bb_.g_mediumFont.p_GetFontHeight(),2,false,false,p_width()*0.75f,0.0f)).p_setAnchorPoint(0.5f,0.0f);
                p_addChild2(this.m_communityLevelInfo,6);
            }else{
                this.m_communityLevelInfo.p_visible2(true);
                this.m_communityLevelInfo.p_setText(t_msg);
            }
            // With the community text present, the stack starts higher (20% of safe height) and
            // places the text half a label height below the compliment. Otherwise the compliment
            // sits at 35% with the button directly under it.
            this.m_msgLabel.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.2f);
            this.m_communityLevelInfo.p_setPosition(p_width()*0.5f,this.m_msgLabel.p_bottom()+this.m_msgLabel.p_height()*0.5f);
            this.m_nextButton.p_setPosition(p_width()*0.5f,this.m_communityLevelInfo.p_bottom()+this.m_nextButton.p_height());
        }else{
            this.m_msgLabel.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.35f);
            this.m_nextButton.p_setPosition(p_width()*0.5f,this.m_msgLabel.p_bottom()+this.m_nextButton.p_height());
        }
    }
    /**
     * Feeds queued words into the active area, or ends the level once nothing is queued and the
     * area is solved.
     */
    public final void p_startNextBlock(){
        if(this.m_words.p_Size()>0){
            // The area moves from blocks to the quote only after every block clue is solved, so a
            // quote queued behind unsolved blocks waits for a later call.
            if(this.m_wordArea==this.m_wordBlockArea && this.m_words.p_GetFirst().m_type.compareTo("q")==0 && this.m_wordArea.p_isSolved()){
                p_setWordArea(true);
            }
            do{
                c_WordData t_word=this.m_words.p_GetFirst();
                // A quote word is never given to the block area. A word the area refuses stays at
                // the front of the queue, and the loop stops.
                if((this.m_wordArea!=this.m_wordBlockArea || t_word.m_type.compareTo("q")!=0) && this.m_wordArea.p_addClue(t_word)){
                    this.m_words.p_RemoveFirst();
                }else{
                    break;
                }
            } while(!(this.m_words.p_Size()==0));
            // Both areas are unlocked even when no word was accepted, so play on the current clues
            // continues.
            this.m_tileArea.p_setLocked(false);
            this.m_wordArea.p_setLocked(false);
        }else{
            // With the queue empty, the level finishes only once the active area reports itself
            // solved; otherwise input is simply re-enabled.
            if(this.m_wordArea.p_isSolved()){
                p_finishLevel();
            }else{
                this.m_tileArea.p_setLocked(false);
                this.m_wordArea.p_setLocked(false);
            }
        }
    }
    /**
     * Must be called after construction and before play; it ends by starting the first block.
     */
    public final void p_initWith(int t_level,boolean t_isRevisiting){
        this.m_level=t_level;
        this.m_isRevisiting=t_isRevisiting;
        this.m_words=c_Data.m_getAllWordsForLevel(t_level,t_isRevisiting);
        // On a revisit the stored solved count is not reloaded.
        if(!t_isRevisiting){
            this.m_solvedCount=c_Data.m_getDoneCount(t_level);
        }
        this.m_headerArea.p_init5(t_level,this.m_solvedCount);
        this.m_wordSyllables=new c_StringArrayList().m_StringArrayList_new();
        for(int t_i=0;t_i<this.m_words.p_Size();t_i=t_i+1){
            c_WordData t_word=this.m_words.p_Get2(t_i);
            for(int t_j=0;t_j<bb_std_lang.length(t_word.m_words);t_j=t_j+1){
                // Status 0 marks an unsolved word slot; only those slots contribute syllables, so
                // solved words add no tiles.
                if(t_word.m_status[t_j]==0){
                    this.m_wordSyllables.p_AddAll(t_word.m_syllables[t_j]);
                }
            }
        }
        // Reads the first queued word, so the level's word list must not be empty at this point.
        if(this.m_words.p_GetFirst().m_type.compareTo("q")==0){
            p_setWordArea(true);
        }else{
            p_setWordArea(false);
        }
        // Each cost table is indexed by level, clamped to its last entry: with five letter costs
        // and level 7, the index is min(4, 7) = 4. The third cost is 0 because button 2 (shuffle)
        // is free.
        this.m_helpDialog.p_setItemCosts(new int[]{c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost)-1,t_level)],c_Data.m_highlightCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_highlightCost)-1,t_level)],0});
        this.m_helpDialog.p_updateButtonStatus();
        // The rules popup appears only on level 0 with at most one word solved, and only once per
        // scene instance because it is created here and never rebuilt.
        if(t_level==0 && this.m_solvedCount<=1){
            if(this.m_helpPopup==null){
                (this.m_helpPopup=new c_TextPopup().m_TextPopup_new(p_safeHeight()*0.45f,p_safeHeight()*0.5f,c_TextManager.m_rules[c_Data.m_language],c_TextManager.m_helpText[c_Data.m_language],null,0.037f)).p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
                this.m_helpPopup.p_visible2(true);
                p_addChild2(this.m_helpPopup,9);
                this.m_helpPopup.p_show(true);
            }
        }
        p_startNextBlock();
    }
    /**
     * Returns false, showing nothing, when the ad manager has no ad to offer. Otherwise it creates
     * a new dialog on every call.
     */
    public final boolean p_showAdDialog(){
        if(!bb_.g_adManager.p_chooseNextAd()){
            return false;
        }
        String t_text=bb_.g_adManager.p_adText();
        // A bonus line with the coin amount is added only when the ad grants coins.
        if(bb_.g_adManager.p_adCoins()>0){
            t_text=t_text+("\n"+c_TextManager.m_bonus[c_Data.m_language]+": "+String.valueOf(bb_.g_adManager.p_adCoins())+" "+c_TextManager.m_coins[c_Data.m_language]);
        }
        this.m_adDialog=new c_AdDialog().m_AdDialog_new(p_width()*0.85f,p_width()*0.85f,bb_.g_adManager.p_adTitle(),t_text,this);
        this.m_adDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
        p_addChild2(this.m_adDialog,9);
        this.m_adDialog.p_show(true);
        return true;
    }
    public final void p_exitScene2(boolean t_tryShowingAd){
        // When an ad dialog opens, the scene stays put; leaving then happens from the ad dialog's
        // button handler.
        if(t_tryShowingAd && p_showAdDialog()){
            return;
        }
        bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
    }
    public final void p_onNextButton(){
        // Asks for a rating only while the invitation mode is below 2, both store strings are
        // non-empty, and the player has not rated yet.
        if(bb_.g_ratingInvitationMode<2 && bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0 && !c_Data.m_hasRated()){
            this.m_rateUsDialog=new c_RateUsDialog().m_RateUsDialog_new(p_safeHeight()*0.45f,p_safeHeight()*0.5f,c_TextManager.m_bonus[c_Data.m_language],this);
            this.m_rateUsDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
            this.m_rateUsDialog.p_visible2(false);
            p_addChild2(this.m_rateUsDialog,9);
            this.m_rateUsDialog.p_show(true);
        }else{
            p_exitScene2(true);
        }
    }
    /**
     * Offers input to handlers in strict priority and stops at the first that claims it: the base
     * scene, the message and help popups, then the help, purchase, rating and ad dialogs, then
     * back key and touch handling.
     */
    @Override
    public final boolean p_receiveInput(){
        if(super.p_receiveInput()){
            return true;
        }
        if(this.m_msgPopup!=null && this.m_msgPopup.p_visible()){
            return this.m_msgPopup.p_receiveInput();
        }
        if(this.m_helpPopup!=null && this.m_helpPopup.p_visible()){
            return this.m_helpPopup.p_receiveInput();
        }
        if(this.m_helpDialog.p_visible()){
            return this.m_helpDialog.p_receiveInput();
        }else{
            if(this.m_purchaseDialog!=null && this.m_purchaseDialog.p_visible()){
                return this.m_purchaseDialog.p_receiveInput();
            }else{
                if(this.m_rateUsDialog!=null && this.m_rateUsDialog.p_visible()){
                    return this.m_rateUsDialog.p_receiveInput();
                }else{
                    if(this.m_adDialog!=null && this.m_adDialog.p_visible()){
                        return this.m_adDialog.p_receiveInput();
                    }else{
                        // Key code 27 is Escape. The back key is handled only while the block area
                        // is visible, so in quote mode it falls through to touch handling.
                        if(this.m_wordBlockArea.p_visible() && (bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false))){
                            // A zoomed clue tile is closed first, so back unzooms instead of
                            // leaving the scene.
                            if(this.m_wordBlockArea.m_zoomedInClueTile!=null){
                                this.m_wordBlockArea.m_zoomedInClueTile.p_changeState();
                                // The platform back flag is cleared in both branches, so one press
                                // is acted on only once.
                                bb_director.g_activity.p_setBackPressed(false);
                            }else{
                                bb_director.g_activity.p_setBackPressed(false);
                                p_exitScene2(true);
                            }
                            return true;
                        }else{
                            if(bb_input.g_TouchHit(0)!=0){
                                // While the Next button is visible, it is the only touch target;
                                // any touch outside it returns false before the areas see it.
                                if(this.m_nextButton!=null && this.m_nextButton.p_visible()){
                                    if(this.m_nextButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
                                        bb_director.g_soundManager.p_playSound(0,-1);
                                        p_onNextButton();
                                        return true;
                                    }
                                    return false;
                                }else{
                                    if(this.m_wordBlockArea.p_visible() && this.m_wordBlockArea.p_receiveInput()){
                                        return true;
                                    }else{
                                        if(this.m_quoteArea.p_visible() && this.m_quoteArea.p_receiveInput()){
                                            return true;
                                        }else{
                                            // While a block clue is zoomed in, touches that the
                                            // block area did not take go nowhere, which keeps the
                                            // tiles and header inert.
                                            if(this.m_wordBlockArea.m_zoomedInClueTile!=null){
                                                return false;
                                            }else{
                                                if(this.m_tileArea.p_receiveInput()){
                                                    return true;
                                                }else{
                                                    if(this.m_headerArea.p_receiveInput()){
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
    /**
     * t_amount goes to the saved balance while t_coins adjusts the displayed counter, so the two
     * can be given different values. Negative values spend coins. Hint button states are refreshed
     * afterwards.
     */
    public final void p_addCoins(int t_amount,int t_coins){
        c_Data.m_addCoins(t_amount);
        this.m_headerArea.m_coinCounter.p_value(this.m_headerArea.m_coinCounter.p_value2()+t_coins);
        this.m_helpDialog.p_updateButtonStatus();
    }
    /**
     * Applies the same amount to the stored balance and the display.
     */
    public final void p_addCoins2(int t_amount){
        p_addCoins(t_amount,t_amount);
    }
    /**
     * The purchase dialog's button index doubles as the SKU index.
     */
    public final void p_initPurchaseRequest(int t_skuIndex){
        String t_sku=c_Data.m_getSku(t_skuIndex);
        bb_.g_purchaseManager.p_sendPurchaseRequest(t_sku);
    }
    /**
     * The dialog is matched by identity, and the button index is read per dialog. For the help
     * dialog, −1 is a close, 0 reveals a letter, 1 highlights and 2 shuffles.
     */
    @Override
    public final void p_onButtonPressed(c_Popup t_popup,int t_buttonIndex){
        if(t_popup==this.m_helpDialog){
            // Closing the help dialog only brings the help button back.
            if(t_buttonIndex==-1){
                this.m_wordArea.p_showHelpButton(true);
            }else{
                if(t_buttonIndex==0){
                    int t_coinCount=c_Data.m_getCoinCount();
                    int t_cost=c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost)-1,this.m_level)];
                    // Not enough coins opens the purchase dialog instead, except on a revisit,
                    // where hints skip both the cost check and the charge. For example, 30 coins
                    // against a cost of 50 on a first play opens the store.
                    if(t_coinCount<t_cost && !this.m_isRevisiting){
                        this.m_purchaseDialog.p_show(true);
                    }else{
                        c_WordData t_word=this.m_wordArea.p_revealSyllables(false);
                        // Coins are charged only when a reveal actually happened, meaning a word
                        // came back.
                        if(t_word!=null && !this.m_isRevisiting){
                            p_addCoins2(-t_cost);
                            // The area records which slot of the word the hint touched; that
                            // slot's status and purchase count are saved.
                            int t_wi=t_word.m_lastPurchaseIndex;
                            c_Data.m_updateWordStatus(t_word.m_id,t_wi,t_word.m_status[t_wi],t_word.m_purchasedCount[t_wi]);
                            c_Data.m_saveData();
                        }
                        this.m_wordArea.p_showHelpButton(true);
                    }
                }else{
                    if(t_buttonIndex==1){
                        int t_coinCount2=c_Data.m_getCoinCount();
                        int t_cost2=c_Data.m_highlightCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_highlightCost)-1,this.m_level)];
                        // The highlight hint follows the same cost, revisit and persistence rules
                        // as the letter hint, using the highlight cost table.
                        if(t_coinCount2<t_cost2 && !this.m_isRevisiting){
                            this.m_purchaseDialog.p_show(true);
                        }else{
                            c_WordData t_word2=this.m_wordArea.p_revealSyllables(true);
                            if(t_word2!=null && !this.m_isRevisiting){
                                p_addCoins2(-t_cost2);
                                int t_wi2=t_word2.m_lastPurchaseIndex;
                                c_Data.m_updateWordStatus(t_word2.m_id,t_wi2,t_word2.m_status[t_wi2],t_word2.m_purchasedCount[t_wi2]);
                                c_Data.m_saveData();
                            }
                            this.m_wordArea.p_showHelpButton(true);
                        }
                    }else{
                        // Shuffling is free and has no effect on saved data.
                        if(t_buttonIndex==2){
                            this.m_tileArea.p_shuffleSyllables();
                            this.m_wordArea.p_showHelpButton(true);
                        }
                    }
                }
            }
        }else{
            if(t_popup==this.m_rateUsDialog){
                // Button 0 marks the player as rated, grants 100 coins, saves, and opens the store
                // page when both store strings are set. The scene is then left without trying an
                // ad.
                if(t_buttonIndex==0){
                    c_Data.m_setRated(true);
                    p_addCoins2(100);
                    c_Data.m_saveData();
                    if(bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0){
                        bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_packageId[1]);
                    }
                    // Any other rating choice leaves the scene and still tries to show an ad.
                    p_exitScene2(false);
                }else{
                    p_exitScene2(true);
                }
            }else{
                if(t_popup==this.m_adDialog){
                    // Button 0 records the click, grants and saves any ad coins, and opens the
                    // advertised app's store page.
                    if(t_buttonIndex==0){
                        bb_.g_adManager.p_setAdClicked();
                        if(bb_.g_adManager.p_adCoins()>0){
                            p_addCoins2(bb_.g_adManager.p_adCoins());
                            c_Data.m_saveData();
                        }
                        bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_adManager.p_appId());
                    }else{
                        if(t_buttonIndex==1){
                            bb_.g_adManager.p_snoozeAd();
                        }
                    }
                    // Every ad dialog choice leaves the scene, and without another ad attempt, so
                    // ads cannot chain.
                    p_exitScene2(false);
                }else{
                    if(t_popup==this.m_purchaseDialog){
                        // Non-negative indices are product choices; a negative one means the
                        // dialog was dismissed.
                        if(t_buttonIndex>=0){
                            p_initPurchaseRequest(t_buttonIndex);
                        }else{
                            this.m_wordArea.p_showHelpButton(true);
                        }
                    }else{
                        // Dismissing the message popup reopens the help dialog.
                        if(t_popup==this.m_msgPopup){
                            this.m_helpDialog.p_show(true);
                        }
                    }
                }
            }
        }
    }
    /**
     * Toggles the shade at layer 8, which dims everything below the dialogs.
     */
    @Override
    public final void p_showShade(boolean t_show){
        this.m_dlgShade.p_show(t_show);
    }
    public final void p_showPopup(String t_title,String t_message){
        // A single message popup is reused: later calls only replace its title and text.
        if(this.m_msgPopup!=null){
            this.m_msgPopup.p_setMsg(t_title,t_message);
        }else{
            (this.m_msgPopup=new c_TextPopup().m_TextPopup_new(0.8f*p_width(),0.6f*p_width(),t_title,t_message,this,0.037f)).p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
            this.m_msgPopup.p_visible2(false);
            p_addChild2(this.m_msgPopup,9);
        }
        this.m_msgPopup.p_show(true);
    }
    /**
     * Shows a result message for each purchase status, with one exception: status 1 shows no
     * message and only restores the help button.
     */
    @Override
    public final void p_onPurchaseComplete(int t_status,c_Product t_product,int t_ticks,String t_errorMsg){
        // On success, the counter is set from the stored coin count rather than adjusted, and hint
        // button states are refreshed.
        if(t_status==0){
            p_showPopup(c_TextManager.m_success[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_status]);
            this.m_headerArea.m_coinCounter.p_value(c_Data.m_getCoinCount());
            this.m_helpDialog.p_updateButtonStatus();
        }else{
            // Statuses 2 and 3 both use the cancelled title with their own message. Any status
            // outside 0 to 3 falls back to the error title and message index 4.
            if(t_status==3){
                p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_status]);
            }else{
                if(t_status==1){
                    this.m_wordArea.p_showHelpButton(true);
                }else{
                    if(t_status==2){
                        p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_status]);
                    }else{
                        p_showPopup(c_TextManager.m_error[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][4]);
                    }
                }
            }
        }
    }
    /**
     * Restored purchases are ignored by this scene.
     */
    @Override
    public final void p_onRestorePurchasesComplete(int t_status,c_Product[] t_products){
    }
    /**
     * Locks both areas, so nothing is playable until a later p_startNextBlock unlocks them.
     */
    public final void p_onWordSolved(c_WordData t_word,int t_wordIndex,c_Node2d t_wordArea){
        this.m_tileArea.p_setLocked(true);
        this.m_wordArea.p_setLocked(true);
        this.m_solvedCount+=1;
        this.m_headerArea.p_updateSolvedCount(this.m_solvedCount);
        // The in-memory slot is marked solved even on a revisit; only the saved record is skipped
        // in that case.
        t_word.m_status[t_wordIndex]=1;
        c_Tile.m_changeColorIndex();
        // Bursts emitters 0 to 2 at random points inside the solved word's bounds, converted to
        // scene coordinates.
        if(t_wordArea!=null){
            c_Point t_point=t_wordArea.p_toScene(0.0f,0.0f);
            for(int t_i=0;t_i<3;t_i=t_i+1){
                p_fireEmitter(t_i,t_point.m_x+bb_random.g_Rnd3(t_wordArea.p_width()),t_point.m_y+bb_random.g_Rnd3(t_wordArea.p_height()));
            }
        }
        if(!this.m_isRevisiting){
            c_Data.m_updateWordStatus(t_word.m_id,t_wordIndex,1,t_word.m_purchasedCount[t_wordIndex]);
            // The reward is read from the points table by level, clamped to its last entry.
            int t_coins=c_Data.m_points[bb_math.g_Min(bb_std_lang.length(c_Data.m_points)-1,this.m_level)];
            p_addCoins2(t_coins);
            int t_unlockThresh=0;
            // Levels beyond the threshold table use 0, meaning the next level unlocks only when no
            // words remain unsolved.
            if(this.m_level<bb_std_lang.length(c_Data.m_UNLOCK_THRESHOLD)){
                t_unlockThresh=c_Data.m_UNLOCK_THRESHOLD[this.m_level];
            }
            // Unlocks once the remaining count drops to the threshold. For example, 20 words, 17
            // solved and a threshold of 3 gives 3 <= 3, so it unlocks. Every later solve on the
            // level also passes this test and repeats the unlock.
            if(c_Data.m_getWordCount2(this.m_level)-this.m_solvedCount<=t_unlockThresh){
                c_Data.m_unlockLevel(this.m_level+1);
                this.m_tileArea.p_showUnlockLabel();
            }
            c_Data.m_saveData();
        }
    }
}
