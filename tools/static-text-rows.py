#!/usr/bin/env python3
"""Fills the bundled static-text databases (src/main/assets/statictext_v3.0_*.db) with the rows
their screens read: plain short texts and plain sizes, one template for every language. Keeps the
schema and Room's identity row as they are. Run by hand from the top folder after editing:
    python3 tools/static-text-rows.py
"""
import glob
import os
import shutil
import sqlite3

ASSETS = "src/main/assets"

NAMES = {  # language: (boy, girl) by rank
    "African": [("Kwame", "Amara"), ("Jabari", "Zola"), ("Tendai", "Nia")],
    "American": [("Liam", "Olivia"), ("Noah", "Emma"), ("James", "Ava")],
    "Australian": [("Jack", "Charlotte"), ("William", "Mia"), ("Henry", "Matilda")],
    "Brazilian": [("Miguel", "Helena"), ("Arthur", "Alice"), ("Heitor", "Laura")],
    "Canadian": [("Lucas", "Sophie"), ("Ethan", "Chloe"), ("Benjamin", "Emily")],
    "Czech": [("Jakub", "Eliška"), ("Jan", "Anna"), ("Tomáš", "Tereza")],
    "Dutch": [("Daan", "Emma"), ("Sem", "Julia"), ("Lucas", "Tess")],
    "English": [("Oliver", "Olivia"), ("Noah", "Amelia"), ("George", "Isla")],
    "French": [("Gabriel", "Jade"), ("Louis", "Louise"), ("Raphaël", "Emma")],
    "German": [("Noah", "Emilia"), ("Paul", "Sophia"), ("Felix", "Hannah")],
    "Hispanic": [("Mateo", "Sofía"), ("Santiago", "Valentina"), ("Diego", "Lucía")],
    "Indian": [("Aarav", "Saanvi"), ("Vihaan", "Aadhya"), ("Arjun", "Ananya")],
    "Indonesian": [("Budi", "Putri"), ("Adi", "Sari"), ("Rizky", "Dewi")],
    "Italian": [("Leonardo", "Sofia"), ("Francesco", "Giulia"), ("Alessandro", "Aurora")],
    "Polish": [("Jan", "Zuzanna"), ("Antoni", "Julia"), ("Aleksander", "Maja")],
    "Romanian": [("Andrei", "Maria"), ("David", "Ioana"), ("Matei", "Elena")],
    "Russian": [("Alexander", "Sofia"), ("Mikhail", "Maria"), ("Artem", "Anna")],
    "RussianNative": [("Александр", "София"), ("Михаил", "Мария"), ("Артём", "Анна")],
    "Swedish": [("Oscar", "Alice"), ("William", "Maja"), ("Hugo", "Elsa")],
    "Turkish": [("Yusuf", "Zeynep"), ("Eymen", "Elif"), ("Ömer", "Defne")],
    "Unisex": [("Alex", "Alex"), ("Charlie", "Charlie"), ("Robin", "Robin")],
}

QUESTIONS = {
    "Not feeling well": ["Is this tiredness normal?", "What can I take for a headache?", "When should I call about sickness?"],
    "Baby worries": ["How often should the baby move?", "Is the baby growing well?", "What do my scan results mean?"],
    "Food questions": ["Which foods should I avoid?", "How much caffeine is safe?", "Do I need to eat more?"],
    "Medication & Supplements": ["Should I take folic acid?", "Is my usual medicine safe?", "Do I need vitamin D?"],
    "Cosmetic questions": ["Can I dye my hair?", "Which skin creams are safe?", "Can I use self-tan?"],
    "Labour questions": ["How will I know labour has started?", "When should I come in?", "What pain relief is there?"],
    "Contact & appointments": ["Who do I call out of hours?", "When is my next appointment?", "Which scans will I have?"],
    "General questions": ["Can I keep exercising?", "Is it safe to travel?", "How much weight should I gain?"],
}

BIRTH_PLAN = {
    "Environment": ["Dim lights", "Music", "A quiet room"],
    "Companions": ["My partner with me", "A friend with me", "No students present"],
    "Foetal monitoring": ["Monitoring now and then", "Continuous monitoring if needed", "A wireless monitor so I can move"],
    "Photos & videos": ["Photos during labour", "Photos after the birth", "No video"],
    "Induction": ["Wait for labour to start by itself", "A membrane sweep first", "Talk through the options first"],
    "Pain relief": ["Gas and air", "Epidural", "No pain relief unless I ask"],
    "Tearing & episiotomy": ["Perineal massage", "Warm compresses", "Episiotomy only if needed"],
    "During labour": ["Move around freely", "Eat and drink lightly", "Use a birth ball"],
    "Caesarean birth": ["Partner in theatre", "Screen lowered to see the baby", "Skin-to-skin in theatre"],
    "Delivery": ["Push when I feel the urge", "Choose my own position", "Water birth"],
    "Birthing equipment": ["Birth pool", "Birth stool", "Bean bag"],
    "After delivery": ["Skin-to-skin straight away", "Weigh the baby later", "Partner tells me the sex"],
    "Umbilical cord": ["Delayed cord clamping", "Partner cuts the cord", "Cord blood donation"],
    "Feeding": ["Breastfeeding", "Bottle feeding", "Help with the first feed"],
    "Other": ["Keep the placenta", "Vitamin K for the baby", "A short hospital stay"],
}

HOSPITAL_BAG = {
    "mum": ["Slippers", "Nightgown", "Toiletries", "Maternity pads"],
    "baby": ["Nappies", "Baby blanket", "Sleepsuits", "Hat"],
    "partner": ["Snacks", "Drinks", "Change of clothes", "Camera"],
}

SHOPPING = {
    "baby care": ["Baby bath", "Soft towels", "Nail clippers"],
    "bottle feeding": ["Bottles", "Steriliser", "Bottle brush"],
    "breast feeding": ["Nursing bras", "Breast pads", "Feeding pillow"],
    "changing": ["Nappies", "Changing mat", "Wipes"],
    "clothing": ["Bodysuits", "Sleepsuits", "Hats"],
    "furniture": ["Cot", "Chest of drawers", "Nursing chair"],
    "safety": ["Stair gate", "Baby monitor", "Car seat"],
    "sleeping": ["Mattress", "Sleeping bag", "Fitted sheets"],
    "toys": ["Rattle", "Soft toy", "Play mat"],
    "travel": ["Pram", "Baby carrier", "Changing bag"],
    "other": ["Thermometer", "Night light", "First aid kit"],
}

REVIEWS = [("A mum-to-be", "Handy to follow week by week."),
           ("A first-time dad", "The tools helped us get ready."),
           ("A mum of two", "Clear and easy to use.")]

# Weeks 3..41: (fruit, animal, sweet) the baby is about the size of.
SIZES = """Poppy seed,Flea,Sugar grain|Sesame seed,Ant,Sprinkles|Peppercorn,Ladybird,Candy dot|Lentil,Bee,Small mint
Blueberry,Tadpole,Jelly bean|Raspberry,Bumblebee,Gumdrop|Cherry,Grasshopper,Chocolate button|Strawberry,Snail,Caramel
Fig,Goldfish,Marshmallow|Lime,Mouse,Macaron|Plum,Frog,Cupcake|Lemon,Hummingbird,Doughnut|Apple,Hamster,Muffin
Avocado,Sparrow,Brownie|Pear,Gerbil,Cookie|Bell pepper,Chipmunk,Fudge bar|Mango,Robin,Croissant|Banana,Guinea pig,Chocolate bar
Carrot,Squirrel,Churro|Papaya,Hedgehog,Eclair|Grapefruit,Pigeon,Waffle|Corn cob,Rat,Swiss roll|Cauliflower,Ferret,Cinnamon roll
Lettuce,Owl,Candy floss|Cabbage,Rabbit,Pie|Aubergine,Kitten,Sponge cake|Butternut squash,Duck,Cheesecake|Cucumber,Chicken,Pavlova
Coconut,Puppy,Panettone|Pineapple,Hare,Layer cake|Celeriac,Fox cub,Fruit cake|Cantaloupe,Beaver,Tiramisu|Honeydew melon,Raccoon,Birthday cake
Savoy cabbage,Badger,Trifle|Winter melon,Goose,Gateau|Pumpkin,Otter,Two-tier cake|Watermelon,Lamb,Tall cake|Jackfruit,Piglet,Three-tier cake
Large pumpkin,Fox,Wedding cake""".replace("\n", "|").split("|")

# Rough length (cm; crown to rump until week 19, head to heel from week 20) and weight (g) at
# some weeks; the weeks between are read off a straight line.
GROWTH = {0: (0, 0), 2: (0, 0), 3: (0.1, 0), 4: (0.1, 0), 8: (1.6, 1), 12: (5.4, 14), 16: (11.6, 100),
          19: (15.3, 240), 20: (25.6, 300), 24: (30.0, 600), 28: (37.6, 1000), 32: (42.4, 1700),
          36: (47.4, 2600), 40: (51.2, 3400), 41: (51.7, 3600)}

TIPS = [  # by trimester: activity, nutrition, your baby, your body, health, did you know
    ("A short walk each day helps with tiredness.", "Take folic acid and eat plenty of greens.",
     "Your baby's main organs are forming.", "You may feel tired and a little sick.",
     "Book your first appointment with a midwife or doctor.", "Folic acid helps the baby's spine form."),
    ("Swimming is gentle on your joints.", "Iron-rich foods help keep your energy up.",
     "Your baby moves, kicks and can hear sounds.", "Your bump is starting to show.",
     "Ask about your mid-pregnancy scan.", "Babies can get hiccups in the womb."),
    ("Gentle stretching can ease back ache.", "Small, frequent meals help with heartburn.",
     "Your baby is putting on weight.", "You may feel short of breath as the baby grows.",
     "Learn the signs that labour has started.", "Most babies turn head down before birth."),
]

# 3D points of interest from a week on (the screen shows the latest week at or before its own).
POINTS = {1: [("Early cells", "A small ball of cells settles into the lining of the womb."),
              ("Placenta", "The placenta starts to form to feed the baby.")],
          5: [("Heart", "The heart has started to beat."), ("Limbs", "Small buds grow into arms and legs.")],
          13: [("Face", "The face takes shape and the eyes move to the front."),
               ("Movement", "The baby stretches and kicks, though you may not feel it yet.")],
          21: [("Hearing", "The baby can hear sounds from outside the womb."),
               ("Lungs", "The lungs grow and practise breathing movements.")],
          29: [("Brain", "The brain is growing quickly."), ("Fat", "A layer of fat builds up under the skin.")],
          37: [("Position", "Many babies now lie head down, ready for birth."),
               ("Ready", "The organs are ready for life outside the womb.")]}


def growth(week):
    lower = max(w for w in GROWTH if w <= week)
    upper = min(w for w in GROWTH if w >= week)
    if lower == upper:
        return GROWTH[week]
    part = (week - lower) / (upper - lower)
    return tuple(a + (b - a) * part for a, b in zip(GROWTH[lower], GROWTH[upper]))


def number(value):
    return ("%.2f" % value if value < 1 else "%.1f" % value).rstrip("0").rstrip(".")


def measures(week):
    """Length and weight as 'value unit' texts: (length us, weight us, length metric, weight metric)."""
    cm, grams = growth(week)
    if grams < 1:
        weight_us = weight_metric = "0"
    else:
        ounces = grams / 28.35
        weight_us = number(ounces / 16) + " lb" if ounces >= 16 else number(ounces) + " oz"
        weight_metric = number(grams / 1000) + " kg" if grams >= 1000 else "%d g" % round(grams)
    return number(cm / 2.54) + " in", weight_us, number(cm) + " cm", weight_metric


def fill(db):
    tables = [r[0] for r in db.execute("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('room_master_table', 'android_metadata')")]
    for table in tables:
        db.execute("DELETE FROM `%s`" % table)
    pk = 0
    for lang, names in NAMES.items():
        for seq, (boy, girl) in enumerate(names, 1):
            pk += 1
            db.execute("INSERT INTO names (pk, lang, seq, boy, girl) VALUES (?, ?, ?, ?, ?)", (pk, lang, seq, boy, girl))
    for table, column, groups, first in (("questions", "category", QUESTIONS, 1), ("hospitalbag", "category", HOSPITAL_BAG, 1),
                                         ("shopping", "category", SHOPPING, 1), ("birthplan", "title", BIRTH_PLAN, 2)):
        rows = [(group, text) for group, texts in groups.items() for text in texts]
        text_column = "question" if table == "questions" else "detail"
        for pk, (group, text) in enumerate(rows, first):  # birth plan: pk 1 and 68 are left out of some counts
            db.execute("INSERT INTO %s (pk, %s, %s) VALUES (?, ?, ?)" % (table, column, text_column), (pk, group, text))
    for pk, (reviewer, comment) in enumerate(REVIEWS, 1):
        db.execute("INSERT INTO hp_reviews (pk, reviewer, comment) VALUES (?, ?, ?)", (pk, reviewer, comment))
    for week, names in enumerate(SIZES, 3):
        fruit, animal, sweet = names.split(",")
        length_us, weight_us, length_metric, weight_metric = measures(week)
        db.execute("INSERT INTO sizeguide (pk, week, length_imperial, weight_imperial, length_metric, weight_metric, description,"
                   " fruit_image, fruit_name, sweets_name, animal_name) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                   (week, str(week), length_us, weight_us, length_metric, weight_metric,
                    "crown to rump" if week < 20 else "head to heel", "fruit-%d" % week, fruit, sweet, animal))
    for week in range(0, 42):
        db.execute("INSERT INTO weight_length (days, length_us, weight_us, length_metric, weight_metric) VALUES (?, ?, ?, ?, ?)",
                   (week * 7,) + measures(week))
    for week in range(0, 43):
        db.execute("INSERT INTO today_tips (week, activity_tips, nutrition_tips, your_baby, your_body, health_tips, did_you_know)"
                   " VALUES (?, ?, ?, ?, ?, ?, ?)", (week,) + TIPS[0 if week < 14 else 1 if week < 28 else 2])
    pk = 0
    for week, points in POINTS.items():
        for title, body in points:
            pk += 1
            db.execute("INSERT INTO playSectionPointsOfInterest (pk, Week, Title, BodyText) VALUES (?, ?, ?, ?)", (pk, week, title, body))


def main():
    files = sorted(glob.glob(os.path.join(ASSETS, "statictext_v3.0_*.db")))
    template = files[0] + ".new"
    shutil.copyfile(files[0], template)
    db = sqlite3.connect(template)
    with db:
        fill(db)
    db.execute("VACUUM")
    db.close()
    for name in files:
        shutil.copyfile(template, name)
    os.remove(template)


if __name__ == "__main__":
    main()
