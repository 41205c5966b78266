package data.repository.core.goods;

import app.profit.lookup.EquityProcessor;

import uc9euca4ucb5uca8ucc1ucb3ucc1.uca8ucc1ucb8.uca4ucc1uc9eucbfuc82uc82.ucb8ucbfuca4uca8ucb0uca8uc82ucb6_2;

// Creates the processor behind AdNetworkSlot's lazy field
public final class AdNetworkSlot$1
        extends ucb8ucbfuca4uca8ucb0uca8uc82ucb6_2<EquityProcessor>
        implements uc9euca4ucb5uca8ucc1ucb3ucc1.uca8ucc1ucb8.ucaeucb3ucb0uc9a.uc9aucc1uc82uccaucc1uca4uccducbf<EquityProcessor> {
    public static final AdNetworkSlot$1 INSTANCE = new AdNetworkSlot$1();

    public AdNetworkSlot$1() {
        super(0);
    }

    @Override
    public final EquityProcessor invoke() {
        return new EquityProcessor();
    }
}
