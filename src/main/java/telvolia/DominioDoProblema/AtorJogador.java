/*
 * Runs one player's side of a two-player card match over the network. It connects and starts
 * matches through AtorNetGames, builds and sends each move as a Lance, and applies the moves the
 * opponent sends. A local move goes jogar → enviarJogada → preparaLance → lancarPoderCarta, which
 * applies the discarded card's effect on this side. An incoming move goes receberJogada →
 * tratarLance → receberPoderCarta, which applies the same card from the receiver's side. Mesa
 * holds the connection flag, deck, players and player on turn; flags carry card effects from one
 * move to the next, and moves rely on iniciarPartidaResposta having created and dealt both
 * players.
 */
package telvolia.DominioDoProblema;

import telvolia.Rede.AtorNetGames;

public class AtorJogador {
    /**
     * Table state read and changed by nearly every method here: connection and in-progress flags,
     * deck, both players and the player on turn.
     */
    protected Mesa mesa =  new Mesa();
    protected AtorNetGames rede;
    /**
     * Local player and opponent; iniciarPartidaResposta replaces whatever the constructor received
     * with mesa's jogador1 or jogador2, depending on who starts.
     */
    protected  Jogador jogador;
    protected Jogador advers;
    protected String idUsuario; //nome do jogador q tiver rodando na maquina.
    protected String adversario; //adversario.
    protected InterfaceMesa interfaceMesa;
    /**
     * Lance built at match start with both players and the deck; receberPoderCarta's BARAO case
     * also marks its resultado.
     */
    protected Lance lance;
    /**
     * Move counter: 0 until iniciarPartidaResposta runs, raised by preparaLance for each move
     * sent, and overwritten by the turno of each Lance received.
     */
    protected int turno;
    
    /**
     * Set to 0 by receberJogada and back to 1 by enviarJogada, so at most one incoming move is
     * handled per move sent.
     */
    protected  int verificacaoApenasUmaJogada; // recebe 1 quando puder receber/enviar jogada
    /**
     * A value of 1 means the match is over. It is set by the PRINCESA and BARAO effects or copied
     * from a received Lance, and it is checked after sending and after receiving.
     */
    private  int resultado;
    /**
     * Set when this side discards an AIA; receberPoderCarta clears it to skip the next opponent
     * card's effect, unless that card is a PRINCESA.
     */
    private  boolean imunePelaAia;
    /**
     * Set when this side discards a PRINCIPE; the opponent's next card, which that PRINCIPE forces
     * them to discard, then has its effect skipped here.
     */
    private  boolean imunidadePrincipe;
    /**
     * Set when an opponent's PRINCIPE forces this side to discard; preparaLance then sends that
     * discard without running its effect and clears the flag.
     */
    private boolean passaVez;

    public AtorJogador(AtorNetGames rede, Jogador jogador, Jogador advers, String idUsuario, String adversario, InterfaceMesa interfaceMesa, int resultado) {
        this.rede = rede;
        this.jogador = jogador;
        this.advers = advers;
        this.idUsuario = idUsuario;
        this.adversario = adversario;
        this.interfaceMesa = interfaceMesa;
        this.resultado = resultado;
        // The rede field ends up holding an AtorNetGames built around this instance, replacing the
        // argument assigned above.
        this.rede = new AtorNetGames(this);
        this.turno = 0;
        // Starts at 1 so the first incoming move is accepted.
        this.verificacaoApenasUmaJogada = 1;
        
        this.imunePelaAia = false;
        this.imunidadePrincipe = false;
        this.passaVez = false;
        
    }

    public String getNomeJogador() {
        return rede.getNomeJogador();
    }
    
    public InterfaceMesa informarJanela() {
        return interfaceMesa;
    }

    /**
     * Side effect: stores the player id typed in the window into idUsuario, then returns the
     * server id.
     */
    public String obterDadosConexao(){
        this.idUsuario = interfaceMesa.obterIdJogador();
        return interfaceMesa.obterIdServidor();
    }

    public Mesa getMesa() {
        return mesa;
    }

    /**
     * Checks mesa's flag first, so a second call returns 1 without touching the network; the flag
     * is set only when rede.conectar succeeds.
     */
    public int conectar() { //codigo 0 conectou , 1 ja conectado, 2 falha conexao
        boolean conectado = this.mesa.informarConectado();
        if(!conectado){
            // Must run before the next line, because it fills idUsuario, which rede.conectar
            // reads.
            String dadosConexao = this.obterDadosConexao();
            boolean exito = rede.conectar(this.idUsuario, dadosConexao);
            if(exito){
                this.mesa.estabelecerConectado(true);
                return 0;
            }else{
                return 2;
            }
        }else{
            return 1;
        }
    }

    /**
     * Mirrors conectar: mesa's flag is cleared only when rede.desconectar succeeds.
     */
    public int desconectar() { // codigo 3 desconectado, codigo 4 - não conectado, codigo 5 - falha desconexao.
        boolean conectado = this.mesa.informarConectado();
        if(conectado){
            boolean exito = rede.desconectar();
            if(exito){
                this.mesa.estabelecerConectado(false);
                return 3;
            }else{
                return 5;
            }
        }else{
            return 4;
        }
    }

    /**
     * Asks the network to start only when mesa reports no match in progress and an open
     * connection; any other case, or a refused request, yields 7. Mesa's in-progress flag is not
     * changed here.
     */
    public int iniciarPartida() { //codigo 6 sucesso, codigo 7 falha
        boolean conectado = false;
        int resultadoInicio = 7; // resultado inicial do metodo.
        boolean emAndamento = this.mesa.informarEmAndamento();
        if(!emAndamento){ //verifica nos ateributos de mesa se a partida está em andamento ou não.
            conectado = this.mesa.informarConectado(); // caso não, verifica se está conectado
            if(!emAndamento && conectado){ // se esta conectado e a partida não esta iniciada, assume o resultado do codigo abaixo
                if(rede.iniciarPartida()){
                    resultadoInicio = 6;
                    return resultadoInicio;
                }
            }
        }
        return resultadoInicio; // caso nao entre em alguma das condicoes.
    }
    
    /**
     * Entry point for a move arriving from the network; while the gate is closed the move is
     * dropped without any effect.
     */
    public void receberJogada(Lance estado){
        //metodo vem do ator da rede.
        if(verificacaoApenasUmaJogada == 1){
            // turno still holds the local count here, and tratarLance replaces it with the Lance's
            // value afterwards. The Lance must carry a discarded card with a type, or this line
            // throws.
            String msg = "O adversario efetuou uma jogada. Agora é sua vez! \nTurno: " 
                    + turno + "\nCarta jogada pelo adversario: " 
                    + estado.getCartaDescartada().getTipoCarta().retornaNome();
            verificacaoApenasUmaJogada = 0;
            interfaceMesa.showDialog(msg);
            // Controls are unlocked before the card effect is applied; a game-ending effect in
            // tratarLance then locks them again through tratarFinalDePartida.
            habilitarOpcoesJogador();
            tratarLance(estado);
        }  
    }
    
    /**
     * Order: reopen the incoming gate, lock controls, build the Lance (which may apply a card
     * effect and set resultado), refresh, send, end the match if resultado is 1, and only then
     * update mesa's player on turn.
     */
    public void enviarJogada( int posicaoCartaEscolhida ){
        verificacaoApenasUmaJogada = 1;
        desabilitarOpcoesJogador();
        Lance novoLance = preparaLance(posicaoCartaEscolhida);
        atualizaTela(this.mesa.getBaralho(), this.mesa.informaJogadorVez());
        rede.enviarJogada(novoLance);
        if(this.resultado == 1){
             tratarFinalDePartida();
        }
        this.mesa.setJogadorDaVez();
    }
    
     /**
      * Position 0 sends slot 1 as the kept card and slot 0 as the discard; any other position does
      * the reverse. The discard's effect runs unless passaVez is set, and afterwards the player on
      * turn keeps one card in slot 0 with slot 1 emptied for the next draw.
      */
     public Lance preparaLance(int posicaoCartaEscolhida){
        //ambiente: jogou, baralho atualizado, setou o jogador da vez
        Lance novoLance = new Lance();
        Carta[] maoJogadorVez = this.mesa.informaJogadorVez().getMao(); //retirando a mão do cliente que eh o jogador da vez
        if (posicaoCartaEscolhida == 0) {
            novoLance.setCartaMao(maoJogadorVez[1]);
            novoLance.setCartaDescartada(maoJogadorVez[0]);
            if (!passaVez) { novoLance = lancarPoderCarta( maoJogadorVez[0], novoLance ); } // PRINCIPE: descarte sem poder
            // Cleared in both branches, so the skip covers exactly one forced discard.
            passaVez = false;
            // Moves the kept card into slot 0; in the other branch it is already there.
            this.mesa.informaJogadorVez().setPrimeiraCartaMao(maoJogadorVez[1]);
        } else {
            novoLance.setCartaMao(maoJogadorVez[0]);
            novoLance.setCartaDescartada(maoJogadorVez[1]);
            if (passaVez) { //caso tenha sido alterado pelo PRINCIPE
                passaVez = false;
            } else {
                novoLance = lancarPoderCarta(maoJogadorVez[1], novoLance);
            }
        }
        this.mesa.informaJogadorVez().setSegundaCartaMao(null);
        // Pre-increment: with turno at 3, both the Lance and the local counter become 4.
        novoLance.setTurno(++turno);
        novoLance.setBaralho(this.mesa.getBaralho());
        // The Lance names the player not on turn in mesa, the receiver, as the next to play.
        novoLance.setJogadorDaVez(this.mesa.informaJogadorQueNaoEstaNaVez());
        return novoLance;
    }
    
    /**
     * Prints to standard output only and returns nothing.
     */
    public void obterNomeAdversario(){
        System.out.println(this.rede.obterNomeAdversario());
    }
    
    public String notificarExitoIniciacao(){
        return "";
    }

    public String notificarFalhaIniciacao() {
        return "";
          
    }
    
    /**
     * Only codes 4 and 5 have a case, and the Strings those calls return are discarded; any other
     * code does nothing.
     */
    public void notificarResultado(int resultado) {
        switch(resultado){
            case 4:{notificarFalhaIniciacao(); break;} //erro.
            case 5:{notificarExitoIniciacao(); break;} //iniciando partida.
        }
    }
    
    public InterfaceMesa getInterfaceMesa() {
        return interfaceMesa;
    }
    
    /**
     * Deals one card into slot 0 of each stored player, drawing only if the deck reports a card
     * left.
     */
    public void distribuiCartas(Baralho baralho){  // para distribuir as cartas.
        if(baralho.contemCarta()){
            jogador.mao[0] = baralho.pegaCarta();  
            advers.mao[0] = baralho.pegaCarta();
        }
    }
    
    /**
     * posicaoMao follows preparaLance's meaning of 0 or 1. Each null check reports through a
     * dialog and sends nothing.
     */
    public void jogar(int posicaoMao){ //descarta a carta e envia a jogada
        Jogador jogadorVez = this.mesa.informaJogadorVez();
        if (jogadorVez == null) {
            this.interfaceMesa.showDialog("Jogador da vez eh nulo");
        } else {
            Carta[] maoJogadorVez = jogadorVez.getMao();
            if (maoJogadorVez == null) {
                this.interfaceMesa.showDialog("mao do jogador da vez eh nula");
            } else {
                if (maoJogadorVez[posicaoMao] == null) {
                    this.interfaceMesa.showDialog("carta escolhida pelo jogador da vez eh nula");
                } else {
                    // Marking the chosen card lets comparaCartaEntreJogadores read the other slot
                    // as the card still held.
                    this.mesa.informaJogadorVez().getMao()[posicaoMao].setDescartada(true);
                    this.enviarJogada(posicaoMao);
                }
            }
        }
    }
    
    /**
     * The setup runs only while turno is 0, so repeat calls just raise turno; the first call
     * leaves it at 1. Jogador1 gets two cards and is the Lance's player on turn, while jogador2
     * gets one. The local player is jogador1 when comecoJogando is true and jogador2 otherwise.
     */
    public void iniciarPartidaResposta(boolean comecoJogando){
        if(this.turno == 0){
            Jogador jogador1 = new Jogador();
            Jogador jogador2 = new Jogador();
            this.lance = new Lance();
            this.mesa.setJogador1(jogador1);
            this.mesa.setJogador2(jogador2);
            this.lance.setBaralho(this.mesa.getBaralho()); //garantir que estou chamando o metodo get no mesmo jogador do outro lado.
            this.adversario = this.rede.obterNomeAdversario();

            // distribuindo as cartas.
            this.mesa.getJogador1().getMao()[0] = this.mesa.getBaralho().pegaCarta();
            this.mesa.getJogador1().getMao()[1] = this.mesa.getBaralho().pegaCarta();
            this.mesa.getJogador2().getMao()[0] = this.mesa.getBaralho().pegaCarta();
            
            // Starting side: updates mesa's player on turn and leaves controls enabled.
            if(comecoJogando){
                this.mesa.setJogadorDaVez();
                this.lance.setJogadorDaVez(this.mesa.getJogador1());
                this.mesa.getJogador1().setNome(this.idUsuario);
                this.mesa.getJogador2().setNome(this.adversario);
                this.advers = this.mesa.getJogador2(); // atualiza o atributo advers.
                this.jogador = this.mesa.getJogador1(); // atualiza o atributo jogador.
                this.interfaceMesa.preencherNome1(this.jogador.getNome());
                this.interfaceMesa.preencherNome2(this.advers.getNome());
                this.interfaceMesa.showDialog("Seu turno!");
            }else{
                // Waiting side: names jogador1, the opponent here, as mesa's player on turn and
                // locks controls until its move arrives.
                this.mesa.setJogadorDaVez(this.mesa.getJogador1());
                this.lance.setJogadorDaVez(this.mesa.getJogador1());
                this.mesa.getJogador1().setNome(this.adversario);
                this.mesa.getJogador2().setNome(this.idUsuario);
                this.advers = this.mesa.getJogador1(); // atualiza o atributo advers.
                this.jogador = this.mesa.getJogador2(); // atualiza o atributo jogador.
                this.desabilitarOpcoesJogador(); // trava o jogador
                this.interfaceMesa.preencherNome1(this.advers.getNome());
                this.interfaceMesa.preencherNome2(this.jogador.getNome());
                this.interfaceMesa.showDialog("Turno do Oponente. Aguarde!");
            }
            
            // Names are set again from the stored ids whichever branch ran, and the labels below
            // end with the local player first.
            this.advers.setNome(this.adversario);
            this.jogador.setNome(this.idUsuario);
            this.lance.setJogador1(this.mesa.getJogador1());
            this.lance.setJogador2(this.mesa.getJogador2());
            this.lance.setJogadorDaVez(jogador1);
            this.interfaceMesa.preencherNome1(this.jogador.nome);
            this.interfaceMesa.preencherNome2(this.advers.nome);
            // First full screen refresh, drawn from the Lance holding both players and the deck.
            this.atualizaTela(this.lance);
        }
        this.turno++;
    }

    /**
     * Locks controls, tells the player, disconnects without checking desconectar's code, and
     * resets the window.
     */
    public void tratarFinalDePartida() {
        this.desabilitarOpcoesJogador();
        interfaceMesa.showDialog("O jogo acabou e você sera desconectado.");
        this.desconectar();
        interfaceMesa.reiniciarTela();
    }

    public boolean verificaSeAcabou() {
        return false;
    }

    /**
     * Applies the discarded card's effect for the player on turn and returns the same Lance,
     * marked with resultado 1 when the match ends. Types without a case, such as GUARDA, have no
     * effect here.
     */
    public Lance lancarPoderCarta(Carta cartaEscolhida, Lance lance) {
        TipoCarta poderCarta = cartaEscolhida.getTipoCarta();
        switch (poderCarta) {
            case PRINCESA:{   
                resultado = 1;
                lance.setResultado(1);
                interfaceMesa.showDialog("Você descartou a Princesa, então perdeu! Mais sorte da proxima vez.");
                break;
            }
            // The opponent receives the mover's other card, and the mover gets the opponent's
            // slot-0 card in that other card's slot. equals is Object identity, because Carta does
            // not override it.
            case REI:{
                Carta[] maoJogadorVez = this.mesa.informaJogadorVez().getMao();
                Carta cartaAdversario = this.mesa.informaJogadorQueNaoEstaNaVez().getMao()[0];

                if(maoJogadorVez[0].equals(cartaEscolhida)){
                    this.mesa.informaJogadorQueNaoEstaNaVez().setPrimeiraCartaMao(maoJogadorVez[1]);
                    this.mesa.informaJogadorVez().setSegundaCartaMao(cartaAdversario);
                }else{
                    this.mesa.informaJogadorQueNaoEstaNaVez().setPrimeiraCartaMao(maoJogadorVez[0]);
                    this.mesa.informaJogadorVez().setPrimeiraCartaMao(cartaAdversario);
                }
                
                this.atualizaTela( this.mesa.getBaralho(),
                        this.mesa.informaJogadorVez() );
                interfaceMesa.showDialog("Sua carta foi alterada com a do adversario. "
                        + "\nSua carta agora é: " + cartaAdversario.getTipoCarta().retornaNome());
                break;
            }
            // Only arms the flag; the forced discard happens on the opponent's side in
            // receberPoderCarta.
            case PRINCIPE:{
                imunidadePrincipe = true;
                break;
            }
            case AIA:{
                imunePelaAia = true;
                interfaceMesa.showDialog("Você está imune pela AIA do poder do adversario na proxima rodada!");
                break;
            }
            case BARAO:{
                // Compares the stored local player and opponent, not mesa's on-turn players; a
                // null winner is a tie and the match goes on.
                Jogador vencedor = this.comparaCartaEntreJogadores(jogador, advers);
                if(vencedor != null){ // caso seja nulo, empatou
                    resultado = 1;
                    lance.setResultado(1);
                    if(vencedor.equals(advers)){
                        interfaceMesa.showDialog("Que pena, sua carta era mais fraca. Você perdeu!"
                            + "\nMais sorte da proxima vez.");
                    }else{
                        interfaceMesa.showDialog("Você ganhou com a maior pontuação! Parabéns!!");
                    }
                }else{
                    interfaceMesa.showDialog("Você quis comparar.. porém empatou.. vida segue!");
                    // nada recebe, o oponente não ganha ponto nem voce.
                }
                break;
            }
            case PADRE:{
                // Reveals the opponent's slot-0 card without changing any state.
                Carta cartaAdversario = this.mesa.informaJogadorQueNaoEstaNaVez().getMao()[0];
                String msgCartaAdversario = "A carta do adversario é: " + cartaAdversario.getTipoCarta().retornaNome();
                interfaceMesa.showDialog(msgCartaAdversario);
                break;
            }
        }
        return lance;
    }

    /**
     * Reads each player's card that is not marked descartada (slot 1 if slot 0 was discarded, else
     * slot 0), lets its type refresh valorCarta, and returns the owner of the higher value. For
     * example, 5 against 3 returns eu, and 3 against 3 returns null. Both players need a card in
     * slot 0.
     */
    public Jogador comparaCartaEntreJogadores(Jogador eu, Jogador adv) {
        Carta minha = eu.getMao()[0].descartada ? eu.getMao()[1] : eu.getMao()[0];
        Carta dele = adv.getMao()[0].descartada ? adv.getMao()[1] : adv.getMao()[0];
        minha.getTipoCarta().executaPoder(minha); //definindo o valor da carta (alguem pode ter trocado carta).
        dele.getTipoCarta().executaPoder(dele); //definindo o valor da carta dele.
        if (minha.valorCarta > dele.valorCarta) {
            return eu;
        }else {
            if(minha.valorCarta < dele.valorCarta){
                return adv;
            }
        }
        return null;
    }
    
    /**
     * Applies an opponent's discard to this side in a fixed priority. A pending PRINCIPE immunity
     * cancels any card; otherwise a pending AIA cancels any card except the PRINCESA; only then
     * does the effect run. Each immunity is used up by a single card.
     */
    public void receberPoderCarta(Carta cartaEscolhida){
        if(imunidadePrincipe){
            imunidadePrincipe = false;
            interfaceMesa.showDialog("Adversario descartou " + cartaEscolhida.getTipoCarta().retornaNome()
                        + " por obrigação. \nPorém, o poder nao será executado.");
        } else {
            if(imunePelaAia && (cartaEscolhida.getTipoCarta() != TipoCarta.PRINCESA)){
                imunePelaAia = false;
                interfaceMesa.showDialog("Adversario descartou " + cartaEscolhida.getTipoCarta().retornaNome()
                                        + ". \nVocê está imune do poder desta carta essa rodada.");
            } else {
                switch(cartaEscolhida.getTipoCarta()){
                    case PRINCESA: {
                        interfaceMesa.showDialog("Adversario descartou a PRINCESA!");
                        break;
                    }
                    case REI:{
                        // Swaps the slot-0 cards of mesa's player on turn and the other player,
                        // holding one of them in temp first.
                        Carta temp = this.mesa.informaJogadorVez().getMao()[0];
                        Carta cartaAdversario = this.mesa.informaJogadorQueNaoEstaNaVez().getMao()[0];
                        this.mesa.informaJogadorVez().setPrimeiraCartaMao(cartaAdversario);
                        this.mesa.informaJogadorQueNaoEstaNaVez().setPrimeiraCartaMao(temp);
                        
                        this.atualizaTela( this.mesa.getBaralho(),
                                this.mesa.informaJogadorVez() );
                        interfaceMesa.showDialog("Adversario descartou a REI!"
                                + "\nSua carta agora é: " + cartaAdversario.getTipoCarta().retornaNome());
                        break;
                    }
                    case PRINCIPE:{
                        // Set before jogar, so preparaLance sends the forced discard without its
                        // effect.
                        this.passaVez = true;
                        // Draws into slot 1 and then discards slot 0, so the player keeps the
                        // newly drawn card; pegaCarta returns null when no card is left.
                        Carta newCarta = this.mesa.getBaralho().pegaCarta();
                        this.mesa.informaJogadorVez().setSegundaCartaMao(newCarta);
                        this.atualizaTela( this.mesa.getBaralho(),
                                this.mesa.informaJogadorVez() );
                        String msg = "Adversario descartou o PRINCIPE.\nSua carta atual "
                                + "foi descartada, sem executar seu poder e você perdeu sua vez";
                        interfaceMesa.showDialog(msg);
                        this.jogar(0); // descarta a carta, já que o poder não será executado
                        break;
                    }
                    case AIA:{
                        interfaceMesa.showDialog("Adversario descartou uma AIA. "
                            + "\nEle está imune ao poder da carta que você jogar.");
                        break;
                    }
                    case BARAO:{
                        interfaceMesa.showDialog("Adversario jogou BARAO e suas cartas serão comparadas.");
                        // Same comparison as the local BARAO; a winner sets resultado, which
                        // tratarLance checks right after this method returns.
                        Jogador vencedor = this.comparaCartaEntreJogadores(jogador, advers);
                        if(vencedor != null){ // caso seja nulo, empatou
                            resultado = 1;
                            lance.setResultado(1);
                            if(vencedor.equals(advers)){
                                interfaceMesa.showDialog("Que pena, sua carta era mais fraca. Você perdeu!"
                                    + "\nMais sorte da proxima vez.");
                            }else{
                                interfaceMesa.showDialog("Você ganhou com a maior pontuação! Parabéns!!");
                            }
                        }else{
                            interfaceMesa.showDialog("Ele quis comparar.. porém empatou.. vida segue!");
                            // nada recebe, o oponente não ganha ponto.
                        }
                        break;
                    }
                    case PADRE:{
                        interfaceMesa.showDialog("O jogador adversario descartou um PADRE. Ele sabe a sua carta!");
                        break;
                    }
                }
            }
        }
    }
    
     /**
      * Adopts the deck carried by the Lance, updates mesa's player on turn, and puts the
      * opponent's kept and discarded cards into its first and second slots. It then applies the
      * discard's effect.
      */
     public void tratarLance(Lance lance) {
        // Atualiza tela
        this.mesa.setBaralho( lance.getBaralho() );
        this.mesa.setJogadorDaVez();
        this.atualizaTela( this.mesa.getBaralho(), this.mesa.informaJogadorVez());
        this.advers.setPrimeiraCartaMao( lance.getCartaMao() );
        this.advers.setSegundaCartaMao( lance.getCartaDescartada() );
        // Copied before receberPoderCarta, so a BARAO result found there can still raise it to 1
        // before the check below.
        this.resultado = lance.getResultado();
        // Adopting the sender's turno keeps both sides' counters aligned.
        this.turno = lance.getTurno();
        this.receberPoderCarta(lance.getCartaDescartada());
        if(this.resultado == 1){
            this.tratarFinalDePartida();
        } else {
            this.atualizaTela( lance );
        }
        
    }
    /**
     * Draws the next available card into slot 1 of the player on turn; once the deck runs out,
     * pegaCarta gives null and that slot is set to null.
     */
    public  void pegarCartaBaralho(){
        if(this.mesa.getBaralho() == null){
            this.interfaceMesa.showDialog("o baralho da mesa eh nulo");
        }else{
            this.mesa.informaJogadorVez().setSegundaCartaMao(this.mesa.getBaralho().pegaCarta());
            this.atualizaTela(this.mesa.getBaralho(), this.mesa.informaJogadorVez());
        }
    }

    public void atualizaTela(Lance lance){
        this.interfaceMesa.atualizaTela(lance);  
    }
    
    public void atualizaTela(Baralho baralho, Jogador jogadorVez){
        this.interfaceMesa.atualizaTela(baralho, jogadorVez);  
    }
    
    public void habilitarOpcoesJogador(){
        this.interfaceMesa.habilitarOpcoesJogador();
    }
    
    public void desabilitarOpcoesJogador(){
        this.interfaceMesa.desabilitarOpcoesJogador();
    }

    /**
     * Only informs the player; mesa's connection flag is left as it is.
     */
    public void tratarConexaoPerdida() {
        this.interfaceMesa.showDialog("Conexao Perdida.. sua partida foi encerrada!");
    }
}
