/*
 * End-to-end tests of the core mod. Each start call builds the mod on a fresh mod event bus for a
 * chosen side and posts the given events, and the tests then send payloads between a linked server
 * player and the client player and check handlers, registries, colours, models, configs, teams and
 * tool stepping. TOOL and its mode field are shared by all tests, so each test compares against
 * the mode it reads at its own start instead of a fixed number.
 */
package dallelin.core;

import static dallelin.core.network.PacketPlayerConfig.sync;
import static dallelin.core.platform.ForgeNetworkHelper.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import com.google.gson.*;

import net.minecraft.client.*;
import net.minecraft.client.color.block.*;
import net.minecraft.client.color.item.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.model.geometry.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;

import dallelin.core.client.*;
import dallelin.core.common.*;
import dallelin.core.common.item.*;
import dallelin.core.common.tileentity.*;
import dallelin.core.network.*;
import dallelin.core.self.*;
import dallelin.core.self.client.*;
import dallelin.core.self.network.*;
import dallelin.core.self.teams.*;

class DalleLinCoreTest
{
	/**
	 * Packets sent with sendToServer arrive as this player, and sendToPlayer is aimed at it; most
	 * checks depend on both.
	 */
	static final ServerPlayer SERVER = ExampleHost.link();
	static final Player CLIENT = Minecraft.getInstance().player;
	static final Item ITEM = new Item();
	/**
	 * Shared by every test; its mode accumulates across them.
	 */
	static final ModeTool TOOL = new ModeTool();

	static class ModeTool extends Item implements IModeTool, ItemColor
	{
		int mode;

		/**
		 * Steps by one: forward adds 1, reverse subtracts 1.
		 */
		public void stepMode(ItemStack stack, boolean reverse) { this.mode += reverse ? -1 : 1; }

		public int getColor(ItemStack stack, int tintIndex) { return 0x654321; }
	}

	static class TintedBlock extends Block implements BlockColor
	{
		public int getColor(BlockState state, BlockGetter level, BlockPos pos, int tintIndex) { return 0x123456; }
	}

	static class SidedTile extends BlockEntity implements ISidedTileEntity
	{
		byte[] indexes;

		/**
		 * Built with null type and state at the origin, the position the side index test sends.
		 */
		SidedTile() { super(null, BlockPos.ZERO, null); }

		public void setSideIndexes(byte[] indexes) { this.indexes = indexes; }
	}

	/**
	 * Registers ITEM, puts a mode tool in both players' main hands, and starts once on the client
	 * so that packet handlers exist before any test sends.
	 */
	static
	{
		ForgeRegistries.ITEMS.put(DalleLinCore.RESOURCE.apply("item"), ITEM);
		SERVER.setItemInHand(new ItemStack(TOOL, 1));
		CLIENT.setItemInHand(new ItemStack(TOOL, 1));
		start(Dist.CLIENT, List.of());
	}

	/**
	 * Resets the side and CLIENT_PLAYER before building, so an earlier start's client setup cannot
	 * leak into this one; events are posted in list order after construction.
	 */
	static void start(Dist dist, List<Event> events)
	{
		FMLEnvironment.dist = dist;
		DalleLinCore.CLIENT_PLAYER = () -> null;
		EventBus modBus = new EventBus();
		new DalleLinCore(new FMLJavaModLoadingContext(modBus));
		events.forEach(modBus::post);
	}

	@Test
	void clientSideStartsOnlyOnTheClient()
	{
		// No client listener is added on a dedicated server, so posting client setup leaves
		// CLIENT_PLAYER answering null.
		start(Dist.DEDICATED_SERVER, List.of(new FMLClientSetupEvent()));
		assertNull(DalleLinCore.CLIENT_PLAYER.get());
		start(Dist.CLIENT, List.of(new FMLClientSetupEvent()));
		assertSame(CLIENT, DalleLinCore.CLIENT_PLAYER.get());
	}

	@Test
	void clientStartUpRegistersItsParts()
	{
		// Put in the table before start so the client's property pass sees it; the function always
		// answers 3.
		ClientHelpers.ITEM_PROPERTIES.put(ITEM, "a:charge", (stack, level, entity, seed) -> 3);
		ColorHandler.ITEMS.addAll(List.of(TOOL, ITEM));
		Block tinted = new TintedBlock(), plain = new Block();
		// One block with its own tint and one without, covering both branches of
		// ColorHandler.BlockColor.
		ColorHandler.BLOCKS.addAll(List.of(tinted, plain));
		var blocks = new RegisterColorHandlersEvent.Block();
		var keys = new RegisterKeyMappingsEvent();
		var loaders = new ModelEvent.RegisterGeometryLoaders();
		var colors = new RegisterColorHandlersEvent.Item();
		// Registration events are posted before client setup, in this order.
		start(Dist.CLIENT, List.of(keys, loaders, blocks, colors, new FMLClientSetupEvent()));

		assertSame(CLIENT.registryAccess(), Helpers.REGISTRY_ACCESS.get());
		assertInstanceOf(GuiItemRenderer.class, EntityRenderers.PROVIDERS.get(Roster.Entity.GUI_ITEM.get()).create(new EntityRendererProvider.Context(null)));
		ItemStack stack = new ItemStack(ITEM, 1);
		// Read back through ItemProperties under the parsed id, showing that the cell's string
		// name became a location.
		assertEquals(3, ItemProperties.PROPERTIES.get(ITEM, ResourceLocation.parse("a:charge")).call(stack, null, null, 0));
		assertEquals(List.of(EventHandlerClient.KEY_TOOL_NEXT, EventHandlerClient.KEY_TOOL_PREVIOUS), keys.mappings);
		BakedQuad base = new BakedQuad(), top = new BakedQuad();
		// Gson's parser is lenient and accepts single quotes; the layers are read in order, a:base
		// then a:top.
		var layered = (IUnbakedGeometry<?>)loaders.getLoaders().get(DalleLinCore.RESOURCE.apply("layered")).read(JsonParser.parseString("{'layers': ['a:base', 'a:top']}").getAsJsonObject(), null);
		// The baker gives a one-quad model per location, top for a:top and base otherwise, so the
		// layered model yields base then top.
		assertEquals(List.of(base, top), layered.bake(location -> (state, side) -> List.of(location.path().equals("top") ? top : base)).getQuads(null, null));
		// Expected: TOOL's own colour, -1 for ITEM without ItemColor, TintedBlock's colour, and -1
		// for the plain block.
		assertEquals(List.of(0x654321, -1, 0x123456, -1), List.of(colors.colors.get(TOOL).getColor(new ItemStack(TOOL, 1), 0), colors.colors.get(ITEM).getColor(stack, 0), blocks.colors.get(tinted).getColor(tinted.defaultBlockState(), null, null, 0), blocks.colors.get(plain).getColor(plain.defaultBlockState(), null, null, 0)));
	}

	@Test
	void payloadReachesOnlyTheReceivingSidesHandler()
	{
		int mode = TOOL.mode;
		// PacketTool has only a server handler, so arriving at the client changes nothing.
		sendToPlayer(new PacketTool(false), SERVER);
		// PacketNameSyncPlayer has only a client handler, so the server ignores it.
		sendToServer(new PacketNameSyncPlayer("server", CLIENT.getUUID()));
		FMLEnvironment.dist = Dist.DEDICATED_SERVER;
		// Under a dedicated server side the client-bound name is not applied either, as the null
		// check below confirms.
		sendToPlayer(new PacketNameSyncPlayer("dedicated", CLIENT.getUUID()), SERVER);
		FMLEnvironment.dist = Dist.CLIENT;
		assertEquals(mode, TOOL.mode);
		assertNull(TeamHelper.CLIENT_PLAYER_NAMES.get(CLIENT.getUUID()));
	}

	/**
	 * Sends a config packet to the server and reads what was stored for SERVER under the packet's
	 * id; each call overwrites the previous value.
	 */
	static Object cross(PacketPlayerConfig packet)
	{
		sendToServer(packet);
		return PlayerConfigs.getConfig(SERVER, packet.data().getLeft());
	}

	@Test
	void playerConfigOfEachKindIsKeptForTheSender()
	{
		ResourceLocation id = DalleLinCore.RESOURCE.apply("config");
		UUID uuid = UUID.randomUUID();
		CompoundTag tag = new CompoundTag();
		tag.putString("key", "value");
		// Each built-in kind (boolean, byte, short, int, long, double, float, string, id and UUID)
		// comes back equal to what was sent.
		assertEquals(List.of(true, (byte) 2, (short) 3, 4, -5L, 6.5D, 7.5F, "eight", id, uuid), List.of(cross(sync(id, true)), cross(sync(id, (byte) 2)), cross(sync(id, (short) 3)), cross(sync(id, 4)), cross(sync(id, -5L)), cross(sync(id, 6.5D)), cross(sync(id, 7.5F)), cross(sync(id, "eight")), cross(sync(id, id)), cross(sync(id, uuid))));
		ItemStack stack = (ItemStack)cross(sync(id, new ItemStack(ITEM, 5)));
		assertEquals(List.of(ITEM, 5, true, "value"), List.of(stack.getItem(), stack.getCount(), ((ItemStack)cross(sync(id, ItemStack.EMPTY))).isEmpty(), ((CompoundTag)cross(sync(id, tag))).getString("key")));
		// Values are kept per sender, so the client player has none stored.
		assertNull(PlayerConfigs.getConfig(CLIENT, id));

		PlayerConfigs.registerConfigWrapper(id, new IConfigWrapper()
		{
			// Appends "!" on write, so the stored value shows the wrapper ran: custom becomes
			// custom!.
			public void toBytes(ResourceLocation identifier, Object data, RegistryFriendlyByteBuf buffer) { buffer.writeUtf(data + "!"); }

			public Object fromBytes(ResourceLocation identifier, RegistryFriendlyByteBuf buffer) { return buffer.readUtf(); }
		});
		assertEquals("custom!", cross(PacketPlayerConfig.syncCustom(id, "custom")));
		// An id with no registered wrapper stores null.
		assertNull(cross(PacketPlayerConfig.syncCustom(DalleLinCore.RESOURCE.apply("unwrapped"), "custom")));
	}

	/**
	 * Joins id, name and status, so red, Red and status 2 give redRed2.
	 */
	static String team() { return TeamHelper.CLIENT_TEAM.teamId() + TeamHelper.CLIENT_TEAM.teamName().getString() + TeamHelper.CLIENT_TEAM.status(); }

	@Test
	void teamsAndNamesReachTheClient()
	{
		PlayerTeam red = new PlayerTeam("red", Component.literal("Red"));
		red.setPlayerStatus(SERVER.getUUID(), (byte) 2);
		TeamHelper.TEAMS.put("red", red);
		// Sent while red is registered on this side; blue has no team here.
		sendToPlayer(PacketTeamIdSync.of(Set.of("red", "blue")), SERVER);
		sendToPlayer(new PacketNameSyncTeam("Green", "green"), SERVER);
		sendToPlayer(new PacketNameSyncPlayer("Steve", SERVER.getUUID()), SERVER);
		sendToPlayer(new PacketTeamSync(red, SERVER), SERVER);
		// With TEAMS cleared, getTeamDisplayName falls back to the names the client received.
		TeamHelper.TEAMS.clear();
		// green resolves through the name that PacketNameSyncTeam put into CLIENT_TEAM_NAMES.
		assertEquals(List.of("Red", "blue", "Green", "redRed2"), List.of(TeamHelper.getTeamDisplayName("red").getString(), TeamHelper.getTeamDisplayName("blue").getString(), TeamHelper.getTeamDisplayName("green").getString(), team()));
		assertEquals("Steve", TeamHelper.CLIENT_PLAYER_NAMES.get(SERVER.getUUID()));
		// Built for CLIENT, who is not a member, so the status is -1.
		sendToPlayer(new PacketTeamSync(red, CLIENT), SERVER);
		assertEquals("redRed-1", team());
		sendToPlayer(new PacketTeamSync(null, SERVER), SERVER);
		assertEquals("$nil-1", team());
	}

	/**
	 * Returns the bus's post result, true when the event was cancelled.
	 */
	static boolean scroll(double delta) { return MinecraftForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(delta)); }

	@Test
	void toolKeysAndSneakScrollStepTheHeldTool()
	{
		int mode = TOOL.mode;
		// One next and two previous clicks, all consumed on the next client tick, net one step
		// back.
		EventHandlerClient.KEY_TOOL_NEXT.click();
		EventHandlerClient.KEY_TOOL_PREVIOUS.click();
		EventHandlerClient.KEY_TOOL_PREVIOUS.click();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent.Post());
		assertEquals(mode - 1, TOOL.mode);
		CLIENT.setShiftKeyDown(false);
		// Without sneaking the scroll is not handled and the event is not cancelled.
		assertFalse(scroll(-1));
		CLIENT.setShiftKeyDown(true);
		// Delta 1 steps forward and delta -1 steps back, a net of +1 that returns the mode to its
		// starting value.
		assertTrue(scroll(1) && scroll(1) && scroll(-1));
		// A cancelled scroll must not step the tool, or the final check would be one too high.
		var cancelled = new InputEvent.MouseScrollingEvent(1);
		cancelled.setCanceled(true);
		MinecraftForge.EVENT_BUS.post(cancelled);
		// With a plain item in hand, handleTool leaves the mode unchanged.
		SERVER.setItemInHand(new ItemStack(ITEM, 1));
		sendToServer(new PacketTool(false));
		SERVER.setItemInHand(new ItemStack(TOOL, 1));
		assertEquals(mode, TOOL.mode);
	}

	@Test
	void sideIndexesReachTheBlockEntity()
	{
		SidedTile tile = new SidedTile();
		SERVER.level().setBlockEntity(tile);
		sendToServer(new PacketSidedWrapper(BlockPos.ZERO, new byte[] { 1, 5 }));
		assertArrayEquals(new byte[] { 1, 5 }, tile.indexes);
		// An empty array still replaces the earlier indexes.
		sendToServer(new PacketSidedWrapper(BlockPos.ZERO, new byte[0]));
		assertArrayEquals(new byte[0], tile.indexes);
	}
}
